package com.belrono.kmp.uicontroller

import androidx.compose.runtime.Composable

/**
 * A controller to show/hide an UI.
 */
public interface UiController {
    /**
     * Shows the UI to the user.
     *
     * On Android, the UI is shown as a top-level Activity.
     * On iOS, the UI is shown as a UIViewController Form Sheet.
     * On Desktop, the UI is shown in a window.
     *
     * @param uiConfiguration The expected root UI configuration
     * @param ui Composable UI to show to the user
     */
    public fun showUi(
        uiConfiguration: UiConfiguration = UiConfiguration.PortraitUiUsingRightSideMenuIfNeeded,
        ui: @Composable () -> Unit
    )

    /**
     * Hides the UI from the user.
     *
     * Please note that calling this method doesn't guarantee that the UI is effectively closed
     * when it returns, so it is strongly advised not to rely on this method for synchronization.
     */
    public fun hideUi()
}
