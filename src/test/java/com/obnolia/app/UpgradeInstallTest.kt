/*
 * One Robolectric test goes from settings through 关于我们 and 检查更新 to 立即下载 and 立即安装 against a release
 * published on the test server. It expects a started ACTION_VIEW intent that carries the
 * package-archive type, a Uri from the app's fileProvider, and a read grant.
 */
package com.obnolia.app

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import backend.publishRelease
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SettingsHomeRoute

/** The about page's upgrade: the downloaded package goes to the system installer (the first commit's installApk). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class UpgradeInstallTest : AppUiTest() {

    @Test
    fun installHandsTheDownloadedPackageToTheInstaller() {
        val activity = launchAtHome(server.state.newAccount("13800000019", "86"))
        // The release's package is 100,000 bytes, each filled with its index cast to a byte.
        server.state.publishRelease(99, "9.9.9", "新版本", ByteArray(100_000) { it.toByte() })
        activity.navigator.navigate(SettingsHomeRoute, null)
        runUntil { shows("关于我们") }
        compose.onAllNodes(hasText("关于我们"))[0].performClick()
        runUntil { shows("检查更新") }
        compose.onAllNodes(hasText("检查更新"))[0].performClick()
        runUntil { shows("立即下载") }
        compose.onAllNodes(hasText("立即下载"))[0].performClick()
        runUntil { shows("立即安装") }
        // Robolectric's package manager is told the app may request package installs before 立即安装
        // is tapped.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        compose.onAllNodes(hasText("立即安装"))[0].performClick()
        // Peeking leaves the intent in place, and nextStartedActivity then takes it.
        runUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals(app.packageName + ".fileProvider", intent.data!!.authority)
        // Without the read grant, the installer could not open the fileProvider Uri.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
