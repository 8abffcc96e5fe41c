package com.belrono.kmp.uicontroller

/**
 * Returns the [UiController] of the current platform.
 */
public expect fun platformUiController(): UiController
