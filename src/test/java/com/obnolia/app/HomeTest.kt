package com.obnolia.app

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import backend.LiveRoom
import backend.Post
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.UserNavKey
import unnamed.UserProfileKey

/** Home tabs: a logged-in start opens them on the live tab; its pager pages and each bottom tab show their screens, its search bar the search page, a feed post its page (like, comments). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class HomeTest : AppUiTest() {

    /**
     * Robolectric empties the main looper between tests, which can leave the app-wide Compose UI dispatcher
     * (paging's presenter runs on it) believing a dispatch is still queued: mark none queued.
     */
    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    private fun tapAndSee(tap: String, see: String) {
        compose.onAllNodes(hasText(tap), useUnmergedTree = true)[0].performClick()
        runUntil { shows(see) }
        assertTrue("$see after tapping $tap", shows(see))
    }

    /** A logged-in start as 小明, past the teen-mode notice that comes first on entering home, on the live tab. */
    private fun enterHome(): MainActivity {
        val account = server.state.newAccount("13800000003", "86").apply { nickname = "小明" }
        server.state.rooms += LiveRoom(1, 100001, "晚间音乐会", "")
        server.state.posts.posts += Post(server.state.posts.nextPostId++, account.uid, "今天天气不错", "", 0, emptyList(), 0L)
        runBlocking {
            app.session.saveSession(account.uid, server.state.issueToken(account), account.nickname, "86", account.phone)
            app.session.enableRememberMe()
        }
        val activity = launch()
        runUntil { shows("我知道了") }
        tapAndSee("我知道了", "晚间音乐会")
        return activity
    }

    @Test
    fun homeTabsShowAndEachOpensItsScreen() {
        enterHome()
        runUntil { !shows("开启青少年模式") }
        assertTrue(!shows("开启青少年模式"))
        assertTrue(shows("推荐") && shows("首页") && shows("消息") && shows("我的"))
        tapAndSee("动态", "今天天气不错")
        tapAndSee("颜值", "晚间音乐会")
        tapAndSee("消息", "系统通知")
        tapAndSee("我的", "小明")
    }

    @Test
    fun aRoomOfTheLiveListOpensThatUsersRoom() {
        val activity = enterHome()
        compose.onAllNodes(hasText("晚间音乐会"), useUnmergedTree = true)[0].performClick()
        runUntil { activity.top() is UserNavKey }
        assertEquals(UserNavKey("100001", ""), activity.top())
    }

    @Test
    fun searchFindsAUserByPartOfTheirNicknameAndOpensTheirProfile() {
        val other = server.state.newAccount("13800000004", "86").apply { nickname = "小红" }
        val activity = enterHome()
        tapAndSee("搜索用户昵称/ID", "热门直播")
        runUntil { !shows("推荐") }
        assertTrue("the hot rooms list the server's room", shows("晚间音乐会"))
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("红")
        compose.onAllNodes(hasText("搜索"), useUnmergedTree = true)[0].performClick()
        runUntil { activity.top() is UserProfileKey }
        assertEquals(UserProfileKey(other.uid), activity.top())
    }

    @Test
    fun aFeedPostIsLikedThenCommentedOnAndUnlikedOnItsPage() {
        enterHome()
        tapAndSee("动态", "赞 0")
        tapAndSee("赞 0", "已赞 1")
        runUntil { server.state.posts.posts.single().praisedBy.isNotEmpty() }
        tapAndSee("今天天气不错", "已赞")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("真好看")
        compose.onAllNodes(hasText("发送"), useUnmergedTree = true)[0].performClick()
        // The field empties (its hint shows again) once the comment is in; the list then shows it.
        runUntil { shows("留下你的精彩评论吧") && shows("真好看") }
        assertTrue(shows("留下你的精彩评论吧") && shows("真好看"))
        tapAndSee("已赞", "点赞")
        runUntil { server.state.posts.posts.single().praisedBy.isEmpty() }
        assertTrue("the like is taken back", server.state.posts.posts.single().praisedBy.isEmpty())
        assertEquals(listOf("真好看"), server.state.posts.comments.map { it.content })
    }

    @Test
    fun aPostWithAPictureIsPublishedAndShowsInTheFeed() {
        val activity = enterHome()
        tapAndSee("动态", "发布动态")
        tapAndSee("发布动态", "添加图片")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("新的一天")
        compose.onAllNodes(hasText("添加图片"), useUnmergedTree = true)[0].performClick()
        compose.waitForIdle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(File("src/main/res/drawable/ic_back.png").absoluteFile)))
        runUntil { shows("删除") }
        compose.onAllNodes(hasText("发布"), useUnmergedTree = true)[0].performClick()
        runUntil { server.state.posts.posts.any { it.content == "新的一天" } && !shows("添加图片") }
        val post = server.state.posts.posts.last()
        assertEquals("新的一天", post.content)
        assertTrue("the picture was uploaded to the server", post.files.single().let { url -> server.state.files.keys.any { url.endsWith(it) } })
        // Back on the feed, pulling it down loads the new post.
        compose.onAllNodes(hasText("发布动态"), useUnmergedTree = true)[0].performTouchInput { swipeDown(centerY, centerY + 1200f) }
        runUntil { shows("新的一天") }
        assertTrue("the feed shows the new post", shows("新的一天"))
        // Its page shows it too, under its author.
        tapAndSee("新的一天", "留下你的精彩评论吧")
        runUntil { shows("新的一天") && shows("小明") }
        assertTrue("the post's page shows it", shows("新的一天") && shows("小明"))
    }
}
