package com.belrono.kmp.uicontroller

/**
 * Each entry selects a desktop window size through sizingForUiConfig. Entries are also parsed by
 * name with valueOf, so renaming one changes which command-line argument the example accepts.
 */
public enum class UiConfiguration {
    /**
     * Displays the UI as full-screen on Android or iOS.
     *
     * On devices with larger screens or windows, the primary UI is positioned on the right side to
     * fit an optional smaller menu on the left side of the screen or window.
     * On small screens or windows, the menu becomes part of the primary UI and can be accessed
     * via a hamburger menu.
     */
    PortraitUiUsingRightSideMenuIfNeeded,

    /**
     * Displays the UI centered and constrained to a square aspect ratio.
     * This setting is ideal for modal interfaces such as authentication or contactless payment.
     *
     * - On mobile devices, the available vertical space is shifted upward to reserve room
     * for the keyboard, ensuring the bottom action buttons remain visible and easily accessible.
     *
     * Prefer using this setting for modal screens that prioritize immediate user action
     * over background context or additional navigation.
     */
    CenteredUiSquareModalUsingFullScreenIfNeeded
}
