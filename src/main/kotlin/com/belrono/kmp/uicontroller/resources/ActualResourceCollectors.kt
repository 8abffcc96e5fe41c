/*
 * Exposes per-kind maps from resource name to resource handle as lazy extension properties on Res,
 * each built on first read and then reused. Only the drawable map gets entries, filled by the
 * drawable collector; the string, string-array, plural and font maps are always empty.
 */
@file:OptIn(InternalResourceApi::class)

package com.belrono.kmp.uicontroller.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

public val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    val result = mutableMapOf<String, DrawableResource>()
    // Adds the ic_teya_launcher entry under its bare name; a repeated key would replace the
    // earlier handle.
    _collectJvmMainDrawable0Resources(result)
    
    result
}

public val Res.allStringResources: Map<String, StringResource> by lazy {
    val result = mutableMapOf<String, StringResource>()
    
    result
}

public val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    val result = mutableMapOf<String, StringArrayResource>()
    
    result
}

public val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    val result = mutableMapOf<String, PluralStringResource>()
    
    result
}

public val Res.allFontResources: Map<String, FontResource> by lazy {
    val result = mutableMapOf<String, FontResource>()
    
    result
}
