package com.belrono.kmp.uicontroller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.launchApplication
import androidx.compose.ui.window.rememberWindowState
import com.belrono.kmp.uicontroller.resources.Res
import com.belrono.kmp.uicontroller.resources.ic_teya_launcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import org.jetbrains.compose.resources.painterResource

/**
 * Desktop UiController for creating custom UI through a window.
 */
class WindowController(private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)):
    UiController {
    internal val exitEventChannel = Channel<Unit>(Channel.UNLIMITED)

    private var isWindowStarted = false

    override fun showUi(uiConfiguration: UiConfiguration, ui: @Composable (() -> Unit)) {
        // The window is already displayed: simply ignore the call
        if (isWindowStarted) return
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
            val onCloseRequest = remember { { } }

            Window(
                onCloseRequest = onCloseRequest,
                state = state,
                title = "Teya Unified SDK",
                icon = icon,
                undecorated = true,
                alwaysOnTop = true
            ) {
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
