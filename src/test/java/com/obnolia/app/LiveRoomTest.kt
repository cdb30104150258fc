package com.obnolia.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.payRooms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Watching a live room: a room link opens the first commit's AudienceScreen over its AudienceViewModel, which enters the room and joins it and its room socket; a chat line goes out over the room socket and comes back into the room's chat, and a muted viewer's line is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LiveRoomTest : AppUiTest() {

    @Test
    fun anAudienceJoinsARoomAndItsChatLineComesBack() {
        val viewer = server.state.newAccount("13800000021", "86").apply { nickname = "观众甲" }
        val anchor = server.state.newAccount("13800000022", "86").apply { nickname = "主播乙" }
        val (room) = enterRoom(viewer, anchor, "午夜电台")
        assertTrue(shows("主播乙"))
        // The viewer's own entry shows with the viewer's name (REFRESH_USER_COUNT's user); no entry line of nobody.
        runUntil { shows("观众甲 来了") }
        assertFalse(shows("\uFFFD 来了"))
        tapRoomBar(0)
        runUntil { shows("发送") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("大家好")
        compose.onAllNodes(hasText("发送"), useUnmergedTree = true)[0].performClick()
        val line = hasText("观众甲: 大家好", substring = true)
        runUntil { synchronized(server.state) { room.chats.isNotEmpty() } && compose.onAllNodes(line, true).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("大家好", synchronized(server.state) { room.chats.single().content })
        assertTrue("the room's chat shows the line the socket sent back", compose.onAllNodes(line, true).fetchSemanticsNodes().isNotEmpty())
        // The anchor mutes the viewer (as the server's set_mute keeps it): the viewer's next line is refused and shown so.
        synchronized(server.state) { room.muted += viewer.uid }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("再说一句")
        compose.onAllNodes(hasText("发送"), useUnmergedTree = true)[0].performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "您已被禁言" }
        assertEquals("您已被禁言", ShadowToast.getTextOfLatestToast())
        assertEquals(1, synchronized(server.state) { room.chats.size })
    }

    @Test
    fun aViewerWithNoDiamondsIsRefusedAPaidRoomsPass() {
        val viewer = server.state.newAccount("13800000023", "86").apply { nickname = "观众丙" }
        val anchor = server.state.newAccount("13800000024", "86").apply { nickname = "主播丁" }
        // The room is paid at 100 diamonds (as the anchor's open_pay_room keeps it): the viewer entering is shown the pay dialog.
        synchronized(server.state) { server.state.payRooms.prices[server.state.rooms.size + 1] = 100 }
        enterRoom(viewer, anchor, "付费夜场")
        val price = hasText("100")
        runUntil { compose.onAllNodes(price, true).fetchSemanticsNodes().size == 2 }
        // The pay button (the pass's price) asks to confirm; the price confirmed buys the pass, refused with no diamonds.
        compose.onAllNodes(price, true)[1].performClick()
        runUntil { compose.onAllNodes(price, true).fetchSemanticsNodes().size == 3 }
        compose.onAllNodes(price, true)[2].performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "钻石余额不足，请先充值" }
        assertEquals("钻石余额不足，请先充值", ShadowToast.getTextOfLatestToast())
        assertTrue(synchronized(server.state) { server.state.payRooms.passes.isEmpty() })
    }
}
