package com.obnolia.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import backend.LiveRoom
import backend.Post
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.SearchNavKey

/** Discover and posts from the home tabs: rooms that went live on the server, the search page's blank keyword and a name no one has, the likes list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class FeedTest : AppUiTest() {

    /** See HomeTest: the app-wide Compose UI dispatcher (paging's presenter runs on it) is marked free. */
    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    /** Posts [body] to the server's [path] as the holder of [token], as the app would. */
    private fun call(path: String, token: String, body: String) {
        val c = URL(server.state.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("user-token", token)
        c.outputStream.use { it.write(body.toByteArray()) }
        assertTrue(c.inputStream.bufferedReader().readText().contains("\"code\":200"))
    }

    /** 小明 at home, past the teen-mode notice. */
    private fun enterHome(): MainActivity {
        val activity = launchAtHome(server.state.newAccount("13800000051", "86").apply { nickname = "小明" })
        tap("我知道了")
        return activity
    }

    @Test
    fun twoUsersWhoGoLiveOnTheServerBothShowInTheLiveTab() {
        for ((phone, title) in listOf("13800000052" to "早安电台", "13800000053" to "夜谈时光")) {
            val anchor = server.state.newAccount(phone, "86")
            call("api/api/v1/live/create_live", server.state.issueToken(anchor), """{"title":"$title","cover":"cover.png"}""")
        }
        enterHome()
        runUntil { shows("早安电台") && shows("夜谈时光") }
        assertTrue(shows("早安电台") && shows("夜谈时光"))
    }

    @Test
    fun anEmptyOrBlankKeywordSearchesNothingAndANameNoOneHasFindsNoOne() {
        server.state.rooms += LiveRoom(1, 100001, "晚间音乐会", "")
        val activity = enterHome()
        tap("搜索用户昵称/ID")
        runUntil { shows("热门直播") }
        // Each tap of 搜索 with nothing but blanks typed leaves the page idle: no keyword kept, nothing asked.
        tap("搜索")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("   ")
        tap("搜索")
        compose.waitForIdle()
        assertTrue("the hot rooms still show", shows("热门直播") && shows("晚间音乐会"))
        assertTrue("still on the search page", activity.top() is SearchNavKey)
        assertNull("no search was sent", ShadowToast.getTextOfLatestToast())
        // A nickname no one has is an empty result: the page keeps the keyword in its history and tells nothing.
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("无此人")
        tap("搜索")
        runUntil { compose.onAllNodes(hasText("无此人"), useUnmergedTree = true).fetchSemanticsNodes().size == 2 }
        assertTrue("the keyword in the history", compose.onAllNodes(hasText("无此人"), useUnmergedTree = true).fetchSemanticsNodes().size == 2)
        assertTrue("still on the search page", shows("晚间音乐会") && activity.top() is SearchNavKey)
        assertNull("no message", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun likesOfMyPostsShowInTheLikesListNewestFirstPageByPage() {
        val fan = server.state.newAccount("13800000054", "86").apply { nickname = "小红" }
        val me = server.state.newAccount("13800000051", "86").apply { nickname = "小明" }
        repeat(11) { i -> server.state.posts.posts += Post(server.state.posts.nextPostId++, me.uid, "动态${i + 1}", "", 0, emptyList(), 0L) }
        // 小红 likes each of them on the server, the first post first.
        val token = server.state.issueToken(fan)
        for (post in server.state.posts.posts) call("api/api/v1/posts/praise_posts", token, """{"id":${post.id}}""")
        launchAtHome(me)
        tap("我知道了")
        tap("消息")
        tap("点赞")
        runUntil { shows("动态11") && shows("小红") }
        val y = { text: String -> compose.onAllNodes(hasText(text), useUnmergedTree = true)[0].fetchSemanticsNode().positionInRoot.y }
        assertTrue("the newest like first", y("动态11") < y("动态10"))
        // Ten a page: the first post's like comes with the second page (eleven rows), and the list ends after it.
        val list = compose.onNode(hasScrollToIndexAction())
        runUntil { list.fetchSemanticsNode().config[SemanticsProperties.CollectionInfo].rowCount == 12 }
        list.performScrollToIndex(11)
        runUntil { shows("动态1") && shows("没有更多了") }
        assertTrue(shows("动态1") && shows("没有更多了"))
    }

    @Test
    fun withNoLikesTheLikesListSaysSo() {
        enterHome()
        tap("消息")
        tap("点赞")
        runUntil { shows("暂无点赞消息") }
        assertTrue(shows("暂无点赞消息"))
    }
}
