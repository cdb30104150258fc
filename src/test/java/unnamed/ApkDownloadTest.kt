/*
 * Tests the upgrade download against a local BackendServer. ApkActionHandler starts an
 * ApkDownloadState aimed at a server file URL, and the test polls the state's observable stage,
 * progress and status until the download finishes or fails.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import backend.BackendServer
import backend.publishRelease
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The upgrade download: the newer version the server offers is fetched into the app's file, with its progress. */
@RunWith(RobolectricTestRunner::class)
class ApkDownloadTest {
    private val server = BackendServer()

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        // Polls at most 100 times at 100 ms, about ten seconds, and returns quietly on timeout, so
        // the assertions that follow report the failure.
        repeat(100) { if (done()) return; Thread.sleep(100) }
    }

    @Test
    fun theOfferedPackageDownloadsWithItsProgress() {
        val base = server.start()
        // Byte values cycle through 0..250, so any misplaced chunk changes the content that
        // assertArrayEquals compares.
        val apk = ByteArray(200_000) { (it % 251).toByte() }
        server.state.publishRelease(2, "2.0.0", "新版本", apk)
        val context = ApplicationProvider.getApplicationContext<Context>()
        var installed: String? = null
        // The callback records the path it is given, which is read back below and compared with
        // the published bytes.
        val state = ApkDownloadState(context, base + "files/app-2.apk") { installed = it }
        ApkActionHandler(state, 0).invoke()
        waitFor { state.stage.intValue == 2 }
        assertEquals(2, state.stage.intValue)
        assertEquals(1f, state.progressFraction.floatValue)
        assertEquals("下载完毕,去安装", state.statusText.value)
        assertArrayEquals(apk, File(installed!!).readBytes())
    }

    @Test
    fun aMissingPackageFails() {
        val base = server.start()
        val state = ApkDownloadState(ApplicationProvider.getApplicationContext(), base + "files/app-9.apk") {}
        ApkActionHandler(state, 0).invoke()
        waitFor { state.statusText.value == "下载失败" }
        assertEquals("下载失败", state.statusText.value)
        // Stage stays 0 here, while a finished download reaches stage 2.
        assertEquals(0, state.stage.intValue)
    }
}
