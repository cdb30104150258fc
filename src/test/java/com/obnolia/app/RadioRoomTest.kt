package com.obnolia.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.IdentityApplication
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import unnamed.MessageQueue

/** The radio anchor's room (LiveRoutes.RadioHost, RadioAnchorViewModel), opened by a radio anchor's 开播: it goes live with a cover and a title, enters its room and ends with its figures. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class RadioRoomTest : AppUiTest() {

    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    @Test
    fun aRadioAnchorGoesLiveAndEndsTheLive() {
        // A radio anchor (audio certification, type 2): its 开播 opens the radio room.
        val (anchor, activity, asked) = openGoLive("13800000501", "电台主播", 2)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked)
        runUntil { shows("开始直播") }
        tap("添加封面")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("src/main/res/drawable/ic_back.png").absoluteFile)))
        runUntil { !shows("添加封面") }
        // A cover but no title: createRoom refuses before anything is created.
        tap("开始直播")
        runUntil { ShadowToast.getTextOfLatestToast() == "请输入标题" }
        assertTrue(synchronized(server.state) { server.state.rooms.none { it.uid.toString() == anchor.uid } })
        // The failure is reported to the app's error queue too (a dialog), not as an expired session: 确定 closes it.
        runUntil { MessageQueue.getInstance().currentMessage.value?.message == "请输入标题" }
        tap("确定")
        runUntil { MessageQueue.getInstance().currentMessage.value == null }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("午夜电台")
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000)) // the button takes one tap a second
        tap("开始直播")
        runUntil { shows("直播中") }
        assertTrue("live (last toast: ${ShadowToast.getTextOfLatestToast()})", shows("直播中"))
        val room = synchronized(server.state) { server.state.rooms.single { it.uid.toString() == anchor.uid } }
        assertEquals("午夜电台", room.title)
        assertTrue("the cover was uploaded first", room.cover.isNotEmpty())
        // The engine's room entered, the anchor joined its live and its room socket.
        runUntil { synchronized(server.state) { anchor.uid in room.viewers } }
        assertTrue(synchronized(server.state) { anchor.uid in room.viewers })
        tap("结束直播")
        runUntil { shows("直播已结束") && shows("观众 0") }
        assertTrue(synchronized(server.state) { server.state.rooms.none { it.uid.toString() == anchor.uid } })
    }
}
