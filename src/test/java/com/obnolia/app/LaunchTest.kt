package com.obnolia.app

import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation3.runtime.NavKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.HomeNavKey
import unnamed.connectEmulatedNetwork
import unnamed.HomeSharedNavKey
import unnamed.LoginNavKey

/** Launch: consent on first start, the upgrade check and the token check, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LaunchTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = BackendServer()
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        System.setProperty("app.server", server.start())
        connectEmulatedNetwork(app)
    }

    @After
    fun stop() = server.stop()

    private fun launch(): MainActivity {
        lateinit var activity: MainActivity
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            .onActivity { activity = it }
        return activity
    }

    /** Lets the app run (requests on real threads, the main looper and frames) until [done] or 15 s. */
    private fun runUntil(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            compose.mainClock.advanceTimeBy(100)
        }
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun MainActivity.top(): NavKey? = navigator.backStack?.lastOrNull()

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
        lateinit var activity: MainActivity
        ActivityScenario.launch<MainActivity>(intent).onActivity { activity = it }
        runUntil { shows("不同意并退出") }
        assertEquals(null, activity.intent.data)
        assertEquals(HomeNavKey, activity.navigator.currentKey ?: activity.top())
    }
}
