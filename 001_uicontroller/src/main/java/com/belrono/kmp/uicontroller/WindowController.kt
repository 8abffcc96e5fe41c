package com.belrono.kmp.uicontroller

import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import java.awt.Dimension

internal fun sizingForUiConfig(uiConfiguration: UiConfiguration): WindowSizing {
    return when (uiConfiguration) {
        UiConfiguration.PortraitUiUsingRightSideMenuIfNeeded -> {
            WindowSizing(
                expectedWindowWidth = 400.dp,
                expectedWindowHeight = 760.dp,
                minimumWindowSize = Dimension(300, 660),
                maximumWindowSize = Dimension(500, 860)
            )
        }

        UiConfiguration.CenteredUiSquareModalUsingFullScreenIfNeeded -> {
            WindowSizing(
                expectedWindowWidth = 600.dp,
                expectedWindowHeight = 600.dp,
                minimumWindowSize = Dimension(500, 500),
                maximumWindowSize = Dimension(700, 700)
            )
        }
    }
}

/** Limits the window's size to those of [sizing]. */
internal fun windowSizeEffect(windowScope: FrameWindowScope, sizing: WindowSizing) {
    windowScope.window.minimumSize = sizing.minSize
    windowScope.window.maximumSize = sizing.maxSize
}

/** Waits for the [controller]'s exit event, then exits the [application]. */
internal suspend fun exitEventEffect(controller: WindowController, application: ApplicationScope) {
    controller.exitEventChannel.receive()
    application.exitApplication()
}
