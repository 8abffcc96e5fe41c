package com.belrono.kmp.uicontroller

import androidx.compose.ui.unit.dp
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
