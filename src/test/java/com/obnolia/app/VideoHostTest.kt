package com.obnolia.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.IdentityApplication
import backend.payRooms
import backend.reviewLiveAuth
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** A video anchor's 开播 opens the video anchor's room (LiveRoutes.VideoHost: AnchorViewModel under VideoAnchorGroupRoot): it goes live, a viewer's line shows, the anchor mutes them, and the live ends with its figures. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class VideoHostTest : AppUiTest() {

    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    @Test
    fun aVideoAnchorGoesLiveAndEndsTheLive() {
        // A video anchor (video certification, type 1).
        val (anchor, activity) = openGoLive("13800000601", "视频主播", 1)
        runUntil { shows("开始直播") }
        tap("添加封面")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("src/main/res/drawable/ic_back.png").absoluteFile)))
        runUntil { !shows("添加封面") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("视频夜谈")
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000)) // the button takes one tap a second
        tap("开始直播")
        runUntil { shows("直播中") }
        assertTrue("live (last toast: ${ShadowToast.getTextOfLatestToast()})", shows("直播中"))
        val room = synchronized(server.state) { server.state.rooms.single { it.uid.toString() == anchor.uid } }
        assertEquals("视频夜谈", room.title)
        assertEquals("the live goes out as a video live", 1, room.type)
        // The engine's room entered, the anchor joined its live and its room socket: a viewer's line shows in its chat.
        runUntil { synchronized(server.state) { anchor.uid in room.viewers } }
        val viewer = server.state.newAccount("13800000602", "86").apply { nickname = "观众己" }
        val said = server.roomLineAs(viewer.phone, "主播好")
        assertTrue(said, said.contains("code 1 type 101 主播好"))
        val line = hasText("观众己: 主播好", substring = true)
        runUntil { compose.onAllNodes(line, true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue("the anchor's room shows the viewer's line", compose.onAllNodes(line, true).fetchSemanticsNodes().isNotEmpty())
        // No Text of the room is blank: the live's title shows above 直播中.
        val blank = SemanticsMatcher("no text") { n -> n.config.getOrNull(SemanticsProperties.Text)?.let { t -> t.all { it.isBlank() } } == true }
        assertTrue(shows("视频夜谈") && compose.onAllNodes(blank, true).fetchSemanticsNodes().isEmpty())
        // The viewer's line opens the user-operation entry, whose 禁言 mutes them: the room's socket refuses their next line.
        compose.onAllNodes(line, true)[0].performClick()
        runUntil { shows("禁言") }
        Thread.sleep(400) // the room's navigator takes one step each 300 ms
        tap("禁言")
        runUntil { synchronized(server.state) { viewer.uid in room.muted } }
        assertTrue(synchronized(server.state) { viewer.uid in room.muted })
        val refused = server.roomLineAs(viewer.phone, "再说一句")
        assertTrue(refused, refused.contains("code 0 type 101 您已被禁言"))
        // Opened again, the entry is a sheet over the room, and back closes it without acting.
        Thread.sleep(400)
        compose.onAllNodes(line, true)[0].performClick()
        runUntil { shows("踢出") && ShadowDialog.getLatestDialog() != null }
        Thread.sleep(400)
        ShadowDialog.getLatestDialog().onBackPressed()
        runUntil { !shows("踢出") }
        // The more menu (更多): 付费房间 opens the room's price page, where a price and 确定 make the room paid.
        Thread.sleep(400)
        compose.onAllNodes(hasContentDescription("更多"))[0].performClick()
        runUntil { shows("付费房间") }
        Thread.sleep(400)
        tap("付费房间")
        tap("100钻")
        Thread.sleep(400)
        tap("确定")
        runUntil { ShadowToast.getTextOfLatestToast() == "已开启付费房" }
        assertEquals(100, synchronized(server.state) { server.state.payRooms.prices[room.id] })
        runUntil { !shows("确定") }
        // 心愿单: a slot, a gift and a count, then 发布 sets the room's wish list, whose bubble opens its sheet (WishHelpDialog).
        Thread.sleep(400)
        compose.onAllNodes(hasContentDescription("更多"))[0].performClick()
        Thread.sleep(400)
        tap("心愿单")
        tap("添加心愿")
        tap("爱心")
        tap("×10")
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        tap("发布")
        runUntil { ShadowToast.getTextOfLatestToast() == "设置成功" && shows("0/10") }
        compose.onAllNodes(hasText("0/10"), true)[0].performClick()
        runUntil { compose.onAllNodes(hasText("0/10"), true).fetchSemanticsNodes().size == 2 }
        assertEquals(2, compose.onAllNodes(hasText("0/10"), true).fetchSemanticsNodes().size)
        tap("结束直播")
        runUntil { shows("直播已结束") && shows("观众 1") }
        assertTrue("closed with its figures", shows("直播已结束") && shows("观众 1"))
        assertTrue(synchronized(server.state) { server.state.rooms.none { it.uid.toString() == anchor.uid } })
    }
}
