package com.belrono.kmp.uicontroller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.launchApplication
import androidx.compose.ui.window.rememberWindowState
import java.awt.Dimension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

internal class WindowController(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)
) : UiController {
    internal val exitEventChannel = Channel<Unit>(Channel.UNLIMITED)
    private var isWindowStarted = false

    override fun showUi(uiConfiguration: UiConfiguration, ui: @Composable () -> Unit) {
        if (isWindowStarted) {
            // The window is already displayed: simply ignore the call
            return
        }
        isWindowStarted = true

        launchApp(ui)
    }

    override fun hideUi() {
        if (!isWindowStarted) {
            // The window is already hidden: simply ignore the call
            return
        }
        isWindowStarted = false

        exitEventChannel.trySend(Unit)
    }

    private fun launchApp(screenUi: @Composable () -> Unit) {
        scope.launchApplication {
            val width = 800.dp
            val height = 600.dp
            val state = rememberWindowState(width = width, height = height)
            Window(
                onCloseRequest = {},
                state = state,
                title = "Unified SDK"
            ) {
                LaunchedEffect(Unit) {
                    window.minimumSize = Dimension(350, 600)
                }

                // Closes the application once hideUi() posts an exit event
                LaunchedEffect(exitEventChannel) {
                    this@WindowController.exitEventChannel.receive()
                    this@launchApplication.exitApplication()
                }
                screenUi()
            }
        }
    }
}
