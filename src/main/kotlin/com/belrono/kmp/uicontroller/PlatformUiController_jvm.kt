/*
 * Provides this platform's actual platformUiController, returning WindowController as the
 * UiController.
 */
package com.belrono.kmp.uicontroller

public actual fun platformUiController(): UiController {
    // Each call builds a new controller; no instance is shared.
    return WindowController()
}
