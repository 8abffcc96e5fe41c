/*
 * Pairs a window's opening width and height in Dp with the AWT minimum and maximum sizes it may
 * take.
 */
package com.belrono.kmp.uicontroller

import androidx.compose.ui.unit.Dp
import java.awt.Dimension

data class WindowSizing private constructor(
    val width: Dp,
    val height: Dp,
    val minSize: Dimension,
    val maxSize: Dimension
) {
    companion object {
        /**
         * The constructor is private, so this invoke is how WindowSizing(...) is built, mapping
         * the longer parameter names onto the properties.
         */
        operator fun invoke(
            expectedWindowWidth: Dp,
            expectedWindowHeight: Dp,
            minimumWindowSize: Dimension,
            maximumWindowSize: Dimension
        ) = WindowSizing(
            width = expectedWindowWidth,
            height = expectedWindowHeight,
            minSize = minimumWindowSize,
            maxSize = maximumWindowSize
        )
    }
}
