/*
 * Checks the settings cache dialog against the real image cache. An image is served by the test
 * server and fetched through the app's own image loader, so it lands in the "image_cache" folder
 * under cacheDir. The dialog's size label and its clear action are then checked against
 * CollectionToArrays.sizeOf of that folder.
 */
package com.obnolia.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import coil3.request.ImageRequest
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionToArrays
import unnamed.SettingsHomeRoute

/** The settings' cache dialog and the update download, as a logged-in user reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class SettingsCacheTest : AppUiTest() {

    /**
     * Makes a new server account with the given phone, launches home as it and moves to the
     * settings home.
     */
    private fun openSettings(phone: String): MainActivity {
        val account = server.state.newAccount(phone, "86")
        val activity = launchAtHome(account)
        activity.navigator.navigate(SettingsHomeRoute, null)
        return activity
    }

    @Test
    fun clearCacheShowsTheImageCacheSizeAndEmptiesIt() {
        openSettings("13800000021")
        // An image loaded through the app's loader lands in its disk cache.
        val image = server.baseUrl + "files/cache-test.png"
        // Registered under the same path the URL ends with, so the loader's request is answered
        // with these bytes.
        server.state.files["files/cache-test.png"] = pngBytes()
        runBlocking { app.newImageLoader(app).execute(ImageRequest.Builder(app).data(image).build()) }
        val folder = File(app.cacheDir, "image_cache")
        // The size is polled rather than read once, since the cache file may be written after
        // execute returns.
        runUntil { CollectionToArrays.sizeOf(folder) > 0 }
        val size = CollectionToArrays.sizeOf(folder)
        assertTrue(size > 0)

        runUntil { shows("清除缓存") }
        compose.onAllNodes(hasText("清除缓存"))[0].performClick()
        // The label shows the size in whole kilobytes by integer division: 5000 bytes gives "4K
        // >", and the text must match that exactly.
        runUntil { shows("${size / 1024}K  >") && shows("图片缓存") }
        assertTrue(shows("${size / 1024}K  >"))
        compose.onAllNodes(hasText("图片缓存"))[0].performClick()
        runUntil { CollectionToArrays.sizeOf(folder) == 0L }
        assertEquals(0L, CollectionToArrays.sizeOf(folder))
    }

    /**
     * Encodes an all-black 64×64 RGB image as PNG with ImageIO, giving real image bytes for the
     * loader to decode and cache.
     */
    private fun pngBytes(): ByteArray {
        val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }
}
