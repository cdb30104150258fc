package com.obnolia.app

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import backend.kickOut
import backend.roomEvent
import backend.roomFrame
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The room socket's messages reach the audience room's handlers by their type (BaseViewModel.handleMessage): a chat line the chat list, a gift the gift bullet, a horn or a medalled entry its bullet, a moderation notice about the viewer a toast. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class RoomSocketDispatchTest : AppUiTest() {

    @Test
    fun eachMessageTypeReachesItsHandler() {
        val viewer = server.state.newAccount("13800000061", "86").apply { nickname = "观众戊" }
        val anchor = server.state.newAccount("13800000062", "86").apply { nickname = "主播己" }
        val other = server.state.newAccount("13800000063", "86").apply { nickname = "观众庚" }
        val (room) = enterRoom(viewer, anchor, "分发房")

        // A chat line (101) from another viewer shows in the chat list, not as a toast.
        server.roomEvent(room.id, roomFrame(1, 101, "晚上好", other) { put("uid", other.uid); put("nickname", other.nickname); put("content", "晚上好") })
        val line = hasText("观众庚: 晚上好", substring = true)
        runUntil { compose.onAllNodes(line, true).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(ShadowToast.getTextOfLatestToast() == "晚上好")

        // A room horn (104) shows as the sender's horn over the room, an entrant with a medal above level 50 (REFRESH_USER_COUNT, 25)
        // as the entry bullet (the medal's name and the entry text).
        server.roomEvent(room.id, roomFrame(1, 104, "喇叭响了", other))
        runUntil { shows("观众庚: 喇叭响了") }
        server.roomEvent(room.id, roomFrame(1, 25, user = other, top = {
            put("enter_text", "驾到"); putJsonObject("privilege") { putJsonObject("medal") { put("level", 60); put("name", "王者") } }
        }))
        runUntil { shows("王者 驾到") }

        // A gift (SEND_GIFT, 6) shows as the sender's gift bullet with its count, not as a chat line.
        server.roomEvent(room.id, roomFrame(1, 6, top = {
            putJsonObject("sender") { put("uid", other.uid); put("nickname", other.nickname); put("avatar", "") }
            putJsonObject("receiver") { put("uid", anchor.uid); put("nickname", anchor.nickname); put("avatar", "") }
            putJsonObject("extra") { putJsonObject("gift_info") { put("gift_id", 102); put("num", 10); put("combo", 1) } }
            put("timestamp", System.currentTimeMillis())
        }))
        runUntil { shows("x1") }

        // The anchor's shop window shown (SHOW_CART, 703) shows the room's indicator (UserPointShopCartManager.TBIndicator), named by
        // its goods; a tap opens the goods' link, and HIDE_CART (704) hides it.
        server.roomEvent(room.id, roomFrame(1, 703, top = { putJsonObject("extra") { put("count", 1); put("title", "好物"); put("label", "taobao://item/7") } }))
        runUntil { compose.onAllNodes(hasContentDescription("好物"), true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("好物"), true)[0].performClick()
        assertEquals("taobao://item/7", generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()?.dataString)
        server.roomEvent(room.id, roomFrame(1, 704))
        runUntil { compose.onAllNodes(hasContentDescription("好物"), true).fetchSemanticsNodes().isEmpty() }

        // The anchor kicks this viewer out: the moderation message about it (KICKOUT_USER, 327) shows its notice.
        server.kickOut(room.id, viewer.uid)
        runUntil { ShadowToast.getTextOfLatestToast() == "您已被主播或管理员踢出直播间" }
    }
}
