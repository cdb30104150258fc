/*
 * Tests the profile ("mine") screen against the in-process server. openMineTab creates a server
 * account, launches the app logged in as it, then replaces the activity's content with
 * ProfileScreen alone. Because the nav host is gone with that replacement, navigation from the
 * screen is checked through the requests queued in activity.navigator.pendingActions, not through
 * a shown destination. Logout is checked through app.session, and the profile name through the
 * server's nickname.
 */
package com.obnolia.app

import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.NavigationRequest
import unnamed.NoOpHolder2
import unnamed.ProfileScreen
import unnamed.SettingsHomeRoute
import unnamed.UserProfileKey

/** The mine tab: the own profile from the server, and logging out from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ProfileTabTest : AppUiTest() {

    /** Logged in as an account the server names 小红 (the session still holds an older name), on the mine tab. */
    private fun openMineTab(): MainActivity {
        // The server's nickname differs from the name handed to the session, so seeing 小红 proves
        // the screen loaded the profile from the server.
        val account = server.state.newAccount("13800000005", "86").apply { nickname = "小红" }
        val activity = launchAtHome(account, "旧名字")
        // setContent drops whatever launchAtHome composed, leaving only ProfileScreen, which takes
        // the SharedTransitionLayout scope as this.
        activity.setContent { SharedTransitionLayout { ProfileScreen(this) } }
        return activity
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
        // The row may sit below the 780dp-high window, so it is scrolled into view before the
        // click; the first of the unmerged nodes with that text is used.
        compose.onAllNodes(hasText("退出登录"), useUnmergedTree = true)[0].performScrollTo().performClick()
        runUntil { shows("确定要退出登录吗？") }
        // With only the confirmation dialog open, the session still has its user id, so asking
        // does not yet log out.
        assertTrue(app.session.userId.isNotEmpty())
        compose.onAllNodes(hasText("确定"), useUnmergedTree = true)[0].performClick()
        // The session counts as ended only once its state flow reaches NoOpHolder2 after 确定.
        runUntil { app.session.sessionStateFlow.value == NoOpHolder2 }
        assertEquals(NoOpHolder2, app.session.sessionStateFlow.value)
    }

    @Test
    fun settingsRowOpensTheSettingsHome() {
        val activity = openMineTab()
        runUntil { shows("设置") }
        compose.onAllNodes(hasText("设置"), useUnmergedTree = true)[0].performClick()
        // The nav host left with the replaced content, so the navigation waits in the navigator's queue.
        val requested = { (activity.navigator.pendingActions.lastOrNull() as? NavigationRequest)?.key }
        // The newest queued request must carry SettingsHomeRoute; other pending actions are
        // ignored.
        runUntil { requested() == SettingsHomeRoute }
        assertEquals(SettingsHomeRoute, requested())
    }

    @Test
    fun homePageButtonOpensTheOwnUserPage() {
        val activity = openMineTab()
        runUntil { shows("主页") }
        compose.onAllNodes(hasText("主页"), useUnmergedTree = true)[0].performClick()
        val requested = { (activity.navigator.pendingActions.lastOrNull() as? NavigationRequest)?.key }
        // The key must carry the session's own user id, so the button opens the logged-in user's
        // page.
        runUntil { requested() == UserProfileKey(app.session.userId) }
        assertEquals(UserProfileKey(app.session.userId), requested())
    }
}
