package com.obnolia.app

import android.Manifest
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
import backend.reviewLiveAuth
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** Going live: the live home's go-live button opens the anchor's room, which goes live with a cover and a title; a second user enters it from the live list and chats, the anchor mutes them and makes them an admin, and the live ends with its figures. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class GoLiveTest : AppUiTest() {

    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    @Test
    fun anAnchorGoesLiveAndEndsTheLive() {
        // An audio anchor (party certification, type 3); the microphone first: the permission page, whose 去开启 asks the system, which grants it.
        val (anchor, activity, asked) = openGoLive("13800000401", "主播丁", 3)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked)
        runUntil { shows("开始直播") }
        // Neither a cover nor a title yet: refused before anything is sent.
        tap("开始直播")
        runUntil { ShadowToast.getTextOfLatestToast() == "请选择封面" }
        assertEquals("请选择封面", ShadowToast.getTextOfLatestToast())
        assertTrue(synchronized(server.state) { server.state.rooms.none { it.uid.toString() == anchor.uid } })
        tap("添加封面")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("src/main/res/drawable/ic_back.png").absoluteFile)))
        runUntil { !shows("添加封面") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("深夜电台")
        val pings = AtomicInteger()
        server.path("api/api/v1/live/live_ping") { pings.incrementAndGet(); null }
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000)) // the button takes one tap a second
        tap("开始直播")
        runUntil { shows("直播中") }
        assertTrue("live (last toast: ${ShadowToast.getTextOfLatestToast()})", shows("直播中"))
        val room = synchronized(server.state) { server.state.rooms.single { it.uid.toString() == anchor.uid } }
        assertEquals("深夜电台", room.title)
        assertTrue("the cover was uploaded first", room.cover.isNotEmpty())
        // The anchor is in its room's socket: a viewer's line that the room relays shows in the anchor's chat.
        runUntil { synchronized(server.state) { anchor.uid in room.viewers } }
        val viewer = server.state.newAccount("13800000402", "86").apply { nickname = "观众戊" }
        // The viewer, a second user on the server, sees the room in the live list, enters it over the room socket and says a line there.
        val said = server.roomLineAs(viewer.phone, "主播好")
        assertTrue(said, said.contains("live list: 深夜电台") && said.contains("code 1 type 101 主播好"))
        val line = hasText("观众戊: 主播好", substring = true)
        runUntil { compose.onAllNodes(line, true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue("the anchor's room shows the viewer's line", compose.onAllNodes(line, true).fetchSemanticsNodes().isNotEmpty())
        // The viewer's entry shows with its name, and no message of the room's socket shows as a bubble with no text.
        runUntil { shows("观众戊 来了") }
        val blank = SemanticsMatcher("no text") { n -> n.config.getOrNull(SemanticsProperties.Text)?.let { t -> t.all { it.isBlank() } } == true }
        assertTrue(compose.onAllNodes(blank, true).fetchSemanticsNodes().isEmpty())
        // The anchor taps the viewer's line and mutes them through the member actions (set_mute): the room's socket refuses their lines from now on.
        compose.onAllNodes(line, true)[0].performClick()
        runUntil { shows("禁言") }
        tap("禁言")
        runUntil { ShadowToast.getTextOfLatestToast() == "已将观众戊禁言" }
        assertTrue(synchronized(server.state) { viewer.uid in room.muted })
        // The viewer's next line is refused.
        val refused = server.roomLineAs(viewer.phone, "再说一句")
        assertTrue(refused, refused.contains("code 0 type 101 您已被禁言"))
        // 设为管理员 on the same line makes that viewer an admin of the room (set_live_admin names the viewer).
        runUntil { !shows("禁言") && compose.onAllNodes(line, true).fetchSemanticsNodes().isNotEmpty() } // the entry's dialog is gone, the line shown
        compose.onAllNodes(line, true)[0].performClick()
        tap("设为管理员")
        runUntil { ShadowToast.getTextOfLatestToast() == "已将观众戊设置为管理员" }
        assertEquals(listOf(viewer.uid), synchronized(server.state) { room.admins.toList() })
        // While live, the room pings the server (live_ping) once an interval, not only once.
        runUntil { ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); pings.get() >= 2 }
        tap("结束直播")
        runUntil { shows("直播已结束") && shows("观众 1") } // its figures count the viewer
        assertTrue("closed with its figures", shows("直播已结束") && shows("观众 1"))
        assertTrue(synchronized(server.state) { server.state.rooms.none { it.uid.toString() == anchor.uid } })
    }
}
