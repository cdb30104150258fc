package com.obnolia.app

import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import backend.LiveRoom
import backend.Post
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.DetailKey
import unnamed.HomeNavKey
import unnamed.HomeSharedNavKey
import unnamed.LoginNavKey
import unnamed.MessageQueue
import unnamed.UserNavKey
import unnamed.UserProfileKey

/** Launch: consent on first start, the upgrade check and the token check, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LaunchTest : AppUiTest() {
    @Test
    fun firstStartAsksConsentThenWithoutTokenGoesToLogin() {
        // With no stored session and no earlier consent, the consent dialog is the first thing to
        // show.
        val activity = launch()
        runUntil { shows("不同意并退出") }
        assertEquals(true, shows("用户协议和隐私政策"))
        // The unmerged tree reaches the text node inside the button, and index 0 taps the first
        // node whose text is exactly 同意.
        compose.onAllNodes(hasText("同意"), useUnmergedTree = true)[0].performClick()
        runUntil { activity.top() == LoginNavKey }
        assertEquals(LoginNavKey, activity.top())
    }

    @Test
    fun newerVersionShowsUpgradeDialog() {
        // The server now reports version code 2, which this test expects to be newer than the
        // running app.
        server.state.latestVersionCode = 2
        server.state.latestVersionName = "2.0.0"
        // This marks the start as one after consent, so the consent dialog is expected not to
        // show.
        runBlocking { app.session.enableRememberMe() }
        val activity = launch()
        runUntil { shows("新版本:2.0.0") }
        assertEquals(true, shows("新版本:2.0.0"))
        assertEquals(false, shows("不同意并退出"))
        // An optional upgrade dismissed goes on to the token check, which has no token: login.
        ShadowDialog.getLatestDialog().onBackPressed()
        runUntil { activity.top() == LoginNavKey }
        assertEquals(false, shows("新版本:2.0.0"))
    }

    @Test
    fun decliningConsentClosesTheApp() {
        val activity = launch()
        runUntil { shows("不同意并退出") }
        compose.onAllNodes(hasText("不同意并退出"), useUnmergedTree = true)[0].performClick()
        runUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    /**
     * This creates an account and a server-side token for it, then stores that session locally
     * with the uid, token, nickname, country code 86 and phone. enableRememberMe lets the next
     * launch skip consent, and the token check then finds a valid token.
     */
    private fun logIn() {
        val account = server.state.newAccount("13800000001", "86")
        val token = server.state.issueToken(account)
        runBlocking {
            app.session.saveSession(account.uid, token, account.nickname, "86", account.phone)
            app.session.enableRememberMe()
        }
    }

    private fun deepLink(query: String) =
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse("obnolia://open?$query"))

    @Test
    fun storedValidTokenGoesHome() {
        logIn()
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
        // After a logged-out start, the link's data is expected to be gone from the activity's
        // intent.
        assertEquals(null, activity.intent.data)
        // If the navigator has no current key, this falls back to the top of the back stack.
        assertEquals(HomeNavKey, activity.navigator.currentKey ?: activity.top())
    }

    @Test
    fun deepLinksWhenLoggedInOpenTheirPages() {
        logIn()
        val other = server.state.newAccount("13800000007", "86").apply { nickname = "小七"; bio = "七的签名" }
        // nextPostId++ gives this post the current id and moves the counter on for the next post.
        val post = Post(server.state.posts.nextPostId++, other.uid, "今天的第一条动态", "", 0, emptyList(), 0)
        server.state.posts.posts += post
        // At start the key waits for the launch checks, then follows the home tabs; the page shows the user's profile.
        val activity = launch(deepLink("type=2&userId=${other.uid}"))
        runUntil { shows("小七") }
        assertEquals(UserProfileKey(other.uid), activity.top())
        assertTrue(shows("小七") && shows("七的签名"))
        activity.handleDeepLink(deepLink("type=1&userId=7"))
        // The user id from the link stays a string: userId=7 gives UserNavKey("7", "").
        assertEquals(UserNavKey("7", ""), activity.top())
        activity.handleDeepLink(deepLink("type=3&postId=${post.id}"))
        runUntil { shows("今天的第一条动态") }
        assertEquals(DetailKey(post.id), activity.top())
        assertTrue(shows("今天的第一条动态") && shows("小七"))
        // A post id that is no number leads nowhere.
        activity.handleDeepLink(deepLink("type=3&postId=abc"))
        assertEquals(DetailKey(post.id), activity.top())
    }

    @Test
    fun liveRoomLinkShowsTheUsersRoom() {
        logIn()
        val anchor = server.state.newAccount("13800000008", "86").apply { nickname = "主播八号" }
        // The room belongs to the anchor by numeric uid. toInt throws if the uid is not a number.
        server.state.rooms += LiveRoom(8, anchor.uid.toInt(), "晚间音乐会", "")
        val activity = launch(deepLink("type=1&userId=${anchor.uid}"))
        runUntil { shows("主播八号") }
        assertEquals(UserNavKey(anchor.uid, ""), activity.top())
        assertTrue(shows("主播八号") && shows("晚间音乐会"))
        // A user with no open room: joining it is refused (直播已结束), and the room's page leaves.
        val idle = server.state.newAccount("13800000009", "86").apply { nickname = "休息中" }
        activity.handleDeepLink(deepLink("type=1&userId=${idle.uid}"))
        // The first wait sees the idle user's page open; the second sees it leave after the join
        // is refused.
        runUntil { activity.top() == UserNavKey(idle.uid, "") }
        runUntil { activity.top() != UserNavKey(idle.uid, "") }
        assertEquals(UserNavKey(anchor.uid, ""), activity.top())
        assertEquals("直播已结束", MessageQueue.getInstance().currentMessage.value?.message)
        // This moves the shared message queue on from the refusal message.
        runBlocking { MessageQueue.getInstance().showNext() }
    }
}
