package com.obnolia.app

import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.HomeNavKey
import unnamed.HomeSharedNavKey
import unnamed.LoginNavKey

/** Launch: consent on first start, the upgrade check and the token check, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LaunchTest : AppUiTest() {
    @Test
    fun firstStartAsksConsentThenWithoutTokenGoesToLogin() {
        val activity = launch()
        runUntil { shows("不同意并退出") }
        assertEquals(true, shows("用户协议和隐私政策"))
        compose.onAllNodes(hasText("同意"), useUnmergedTree = true)[0].performClick()
        runUntil { activity.top() == LoginNavKey }
        assertEquals(LoginNavKey, activity.top())
    }

    @Test
    fun newerVersionShowsUpgradeDialog() {
        server.state.latestVersionCode = 2
        server.state.latestVersionName = "2.0.0"
        runBlocking { app.session.enableRememberMe() }
        launch()
        runUntil { shows("新版本:2.0.0") }
        assertEquals(true, shows("新版本:2.0.0"))
        assertEquals(false, shows("不同意并退出"))
    }

    @Test
    fun storedValidTokenGoesHome() {
        val account = server.state.newAccount("13800000001", "86")
        val token = server.state.issueToken(account)
        runBlocking {
            app.session.saveSession(account.uid, token, account.nickname, "86", account.phone)
            app.session.enableRememberMe()
        }
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        assertEquals(HomeSharedNavKey, activity.top())
    }

    @Test
    fun deepLinkToAPostWhileLoggedOutLeadsToLaunch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setData(Uri.parse("obnolia://open?type=3&postId=42"))
        val activity = launch(intent)
        runUntil { shows("不同意并退出") }
        assertEquals(null, activity.intent.data)
        assertEquals(HomeNavKey, activity.navigator.currentKey ?: activity.top())
    }
}
