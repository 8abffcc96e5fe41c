/*
 * Checks that the generated resource accessor returns the same bytes as the launcher icon file and
 * maps the icon under its name.
 */
package com.belrono.kmp.uicontroller.resources

import java.io.File
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals

class ResTest {
    @Test
    fun readsTheBundledLauncherIcon() {
        // The relative path resolves against the working directory, so the module root must be
        // current.
        val file = File("src/main/resources/composeResources/com.belrono.kmp.uicontroller.resources/drawable/ic_teya_launcher.webp")
        assertContentEquals(file.readBytes(), runBlocking { Res.readBytes("drawable/ic_teya_launcher.webp") })
        assertEquals(Res.drawable.ic_teya_launcher, Res.allDrawableResources["ic_teya_launcher"])
    }
}
