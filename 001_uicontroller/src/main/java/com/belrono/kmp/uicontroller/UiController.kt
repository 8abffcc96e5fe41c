package com.belrono.kmp.uicontroller

import androidx.compose.runtime.Composable

interface UiController {
    fun showUi(
        uiConfiguration: UiConfiguration = UiConfiguration.PortraitUiUsingRightSideMenuIfNeeded,
        ui: @Composable () -> Unit
    )

    fun hideUi()
}
