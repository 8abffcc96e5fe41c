package com.belrono.kmp.uicontroller

enum class UiConfiguration {
    PortraitUiUsingRightSideMenuIfNeeded,
    CenteredUiSquareModalUsingFullScreenIfNeeded
}
