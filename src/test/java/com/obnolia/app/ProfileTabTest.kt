package com.obnolia.app

import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.activity.compose.setContent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.HomeSharedNavKey
import unnamed.NoOpHolder2
import unnamed.ProfileScreen
import unnamed.connectEmulatedNetwork

/** The mine tab: the own profile from the server, and logging out from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ProfileTabTest {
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

    private fun runUntil(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            compose.mainClock.advanceTimeBy(100)
        }
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Logged in as an account the server names 小红 (the session still holds an older name), on the mine tab. */
    private fun openMineTab() {
        val account = server.state.newAccount("13800000005", "86").apply { nickname = "小红" }
        val token = server.state.issueToken(account)
        runBlocking {
            app.session.saveSession(account.uid, token, "旧名字", "86", account.phone)
            app.session.enableRememberMe()
        }
        lateinit var activity: MainActivity
        val scenario = ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        scenario.onActivity { activity = it }
        runUntil { activity.navigator.backStack?.lastOrNull() == HomeSharedNavKey }
        scenario.onActivity { it.setContent { SharedTransitionLayout { ProfileScreen(this) } } }
    }

    @Test
    fun showsTheOwnProfileFromTheServer() {
        openMineTab()
        runUntil { shows("小红") }
        assertTrue(shows("小红"))
    }

    @Test
    fun logoutAsksFirstThenEndsTheSession() {
        openMineTab()
        runUntil { shows("退出登录") }
        compose.onAllNodes(hasText("退出登录"), useUnmergedTree = true)[0].performClick()
        runUntil { shows("确定要退出登录吗？") }
        assertTrue(app.session.userId.isNotEmpty())
        compose.onAllNodes(hasText("确定"), useUnmergedTree = true)[0].performClick()
        runUntil { app.session.sessionStateFlow.value == NoOpHolder2 }
        assertEquals(NoOpHolder2, app.session.sessionStateFlow.value)
    }
}
