package com.obnolia.app

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import backend.roomUids
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.UserNavKey

/** The viewer's room as its root (the first commit's AudienceGroupRoot content) shows it: leaving through the close button's dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class AudienceRoomPagesTest : AppUiTest() {

    @Test
    fun aViewerLeavesTheRoomThroughItsCloseButton() {
        val viewer = server.state.newAccount("13800000031", "86").apply { nickname = "观众丙" }
        val anchor = server.state.newAccount("13800000032", "86").apply { nickname = "主播丁" }
        val (room, activity) = enterRoom(viewer, anchor, "清晨电台")
        compose.onNodeWithContentDescription("close").performClick()
        tap("确定")
        runUntil { viewer.uid !in roomUids(room.id) && activity.top() !is UserNavKey }
        assertFalse("the viewer left the room's socket", viewer.uid in roomUids(room.id))
        assertFalse("the room's page is gone", activity.top() is UserNavKey)
    }
}
