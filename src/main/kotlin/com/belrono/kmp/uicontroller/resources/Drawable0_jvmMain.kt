/*
 * Defines the only drawable handle, Res.drawable.ic_teya_launcher, and a collector that registers
 * it by name into a map the caller owns, which feeds allDrawableResources.
 */
@file:OptIn(InternalResourceApi::class)

package com.belrono.kmp.uicontroller.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

private val MD = "composeResources/com.belrono.kmp.uicontroller.resources/"

/**
 * The empty qualifier set makes the single webp item match every configuration.
 */
@ResourceContentHash(hash = 842337742)
internal val Res.drawable.ic_teya_launcher: DrawableResource by lazy { DrawableResource(
    id = "drawable:ic_teya_launcher",
    items = setOf(
        ResourceItem(emptySet(), "${MD}drawable/ic_teya_launcher.webp", -1, -1),
    )
) }

@InternalResourceApi
internal fun _collectJvmMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
    map.put("ic_teya_launcher", Res.drawable.ic_teya_launcher)
}
