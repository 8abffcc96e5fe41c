/*
 * Shows a caller-supplied Compose UI in one desktop window and closes it when asked. showUi starts
 * a Compose application on the given scope, with a centred, undecorated, always-on-top window
 * sized from the configuration by sizingForUiConfig. hideUi posts to exitEventChannel, and a
 * LaunchedEffect inside the window waits on that channel before exiting the application.
 * isWindowStarted keeps the calls paired, so a second showUi before hideUi, or a hideUi with no
 * window, does nothing.
 */
package com.belrono.kmp.uicontroller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.launchApplication
import androidx.compose.ui.window.rememberWindowState
import com.belrono.kmp.uicontroller.resources.Res
import com.belrono.kmp.uicontroller.resources.ic_teya_launcher
import java.awt.Dimension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import org.jetbrains.compose.resources.painterResource

/**
 * Desktop UiController for creating custom UI through a window.
 */
class WindowController(private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)):
    UiController {
    /**
     * The unlimited buffer lets trySend in hideUi queue the exit event without suspending, even if
     * the window's effect has not started receiving yet.
     */
    internal val exitEventChannel = Channel<Unit>(Channel.UNLIMITED)

    private var isWindowStarted = false

    override fun showUi(uiConfiguration: UiConfiguration, ui: @Composable (() -> Unit)) {
        // The window is already displayed: simply ignore the call
        if (isWindowStarted) return
        // The flag is set before the launch, so a repeated showUi while the window is still
        // starting is also ignored.
        isWindowStarted = true

        launchApp(ui, uiConfiguration)
    }

    override fun hideUi() {
        // The window is already hidden: simply ignore the call
        if (!isWindowStarted) return
        isWindowStarted = false
        exitEventChannel.trySend(Unit) // Send exit event
    }

    private fun launchApp(
        screenUi: @Composable (() -> Unit),
        uiConfiguration: UiConfiguration,
    ) {
        val sizing = sizingForUiConfig(uiConfiguration)

        scope.launchApplication {
            val icon = painterResource(Res.drawable.ic_teya_launcher)
            val state = rememberWindowState(
                position = WindowPosition(Alignment.Center),
                width = sizing.width,
                height = sizing.height,
            )

            // The close handler does nothing, so the window closes only through hideUi; being
            // undecorated, it has no title bar either.
            Window(
                onCloseRequest = {},
                state = state,
                title = "Teya Unified SDK",
                icon = icon,
                undecorated = true,
                alwaysOnTop = true
            ) {
                // Runs once, when the window first composes, and applies the AWT minimum and
                // maximum sizes to the underlying window.
                LaunchedEffect(Unit) {
                    windowSizeEffect(this@Window, sizing)
                }

                // Closes the application once hideUi() posts an exit event
                LaunchedEffect(exitEventChannel) {
                    exitEventEffect(this@WindowController, this@launchApplication)
                }

                screenUi.invoke()
            }
        }
    }
}

internal fun sizingForUiConfig(uiConfiguration: UiConfiguration): WindowSizing {
    // For example, the portrait case opens at 400 x 760 dp, with limits from 300 x 660 up to 500 x
    // 860.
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
    // Suspends until hideUi sends an event; exitApplication then ends the application started in
    // launchApp, and its window with it.
    controller.exitEventChannel.receive()
    application.exitApplication()
}
