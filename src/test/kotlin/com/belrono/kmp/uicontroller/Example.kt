package com.belrono.kmp.uicontroller

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier

/** Shows a text in the window of the configuration named by the first argument; a click on it hides the UI. */
fun main(args: Array<String>) {
    // The argument must match an entry name exactly, or valueOf throws IllegalArgumentException.
    // With no argument the portrait configuration is used.
    val configuration = args.firstOrNull()?.let { UiConfiguration.valueOf(it) }
        ?: UiConfiguration.PortraitUiUsingRightSideMenuIfNeeded
    val controller = platformUiController()
    controller.showUi(configuration) {
        BasicText("$configuration: click here to close", Modifier.clickable { controller.hideUi() })
    }
}
