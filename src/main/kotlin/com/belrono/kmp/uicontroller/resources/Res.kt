/*
 * Res is the module's resource entry point: readBytes and getUri prefix a relative path with the
 * module's composeResources folder, and the empty nested objects act only as receivers for
 * extension properties such as Res.drawable.ic_teya_launcher.
 */
package com.belrono.kmp.uicontroller.resources

import androidx.compose.runtime.internal.StabilityInferred
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
@StabilityInferred(parameters = 1)
public object Res {
  /**
   * Example: "drawable/ic_teya_launcher.webp" resolves to the same full path that the drawable
   * item uses.
   */
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/com.belrono.kmp.uicontroller.resources/$path")

  public fun getUri(path: String): String =
      getResourceUri("composeResources/com.belrono.kmp.uicontroller.resources/$path")

  @StabilityInferred(parameters = 1)
  public object drawable

  @StabilityInferred(parameters = 1)
  public object string

  @StabilityInferred(parameters = 1)
  public object array

  @StabilityInferred(parameters = 1)
  public object plurals

  @StabilityInferred(parameters = 1)
  public object font
}
