/*
 * Checks on desktop that the platform controller opens one showing window sized for the default
 * portrait configuration, that a second showUi while it shows opens no further window, and that
 * hideUi disposes it. Other checks cover hideUi before any showUi, which must put nothing on the
 * exit channel, and the sizes sizingForUiConfig gives each configuration. Window checks poll the
 * AWT window list, since the window appears and closes on another thread.
 */
package com.belrono.kmp.uicontroller

import androidx.compose.ui.awt.ComposeWindow
import androidx.compose.ui.unit.dp
import java.awt.Dimension
import java.awt.Window
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class WindowControllerTest {
    /**
     * Hidden or disposed windows are left out, so only windows still on screen count.
     */
    private fun shownWindows() = Window.getWindows().filterIsInstance<ComposeWindow>().filter { it.isShowing }

    /**
     * Checks the condition every 50 ms and throws IllegalStateException "timed out" once 20
     * seconds have passed.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(50)
        }
    }

    @Test
    fun showUiOpensOneSizedWindowAndHideUiClosesIt() {
        val controller = platformUiController()
        controller.showUi {}
        // singleOrNull keeps waiting while zero or several windows show; the wait ends only when
        // exactly one window has the portrait maximum size.
        awaitUntil { shownWindows().singleOrNull()?.maximumSize == Dimension(500, 860) }
        val window = shownWindows().single()
        assertEquals("Teya Unified SDK", window.title)
        assertTrue(window.isUndecorated)
        assertTrue(window.isAlwaysOnTop)
        assertNotNull(window.iconImage)
        assertEquals(Dimension(400, 760), window.size)
        assertEquals(Dimension(300, 660), window.minimumSize)

        // A second call with another configuration must reuse the open window; the fixed
        // one-second pause gives any extra window time to appear.
        controller.showUi(UiConfiguration.CenteredUiSquareModalUsingFullScreenIfNeeded) {}
        Thread.sleep(1_000)
        assertEquals(listOf(window), shownWindows())

        controller.hideUi()
        // A disposed window is no longer displayable.
        awaitUntil { !window.isDisplayable }
    }

    @Test
    fun hideUiBeforeShowUiDoesNothing() {
        val controller = WindowController()
        controller.hideUi()
        // tryReceive fails on an empty channel, so hideUi sent no exit event.
        assertTrue(controller.exitEventChannel.tryReceive().isFailure)
    }

    @Test
    fun sizingFollowsTheConfiguration() {
        val portrait = sizingForUiConfig(UiConfiguration.PortraitUiUsingRightSideMenuIfNeeded)
        assertEquals(listOf(400.dp, 760.dp), listOf(portrait.width, portrait.height))
        assertEquals(Dimension(300, 660) to Dimension(500, 860), portrait.minSize to portrait.maxSize)
        val modal = sizingForUiConfig(UiConfiguration.CenteredUiSquareModalUsingFullScreenIfNeeded)
        assertEquals(listOf(600.dp, 600.dp), listOf(modal.width, modal.height))
        assertEquals(Dimension(500, 500) to Dimension(700, 700), modal.minSize to modal.maxSize)
    }
}
