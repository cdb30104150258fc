package com.obnolia.app

import android.net.Uri
import backend.LiveRoom
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Watching a live room: a room link opens the first commit's AudienceScreen over its AudienceViewModel, which enters the room and joins it and its room socket. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LiveRoomTest : AppUiTest() {

    @Test
    fun anAudienceEntersAndJoinsARoom() {
        val viewer = server.state.newAccount("13800000021", "86").apply { nickname = "观众甲" }
        val anchor = server.state.newAccount("13800000022", "86").apply { nickname = "主播乙" }
        val room = LiveRoom(22, anchor.uid.toInt(), "午夜电台", "")
        server.state.rooms += room
        runBlocking {
            app.session.saveSession(viewer.uid, server.state.issueToken(viewer), viewer.nickname, "86", viewer.phone)
            app.session.enableRememberMe()
        }
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse("obnolia://open?type=1&userId=${anchor.uid}")))
        runUntil { shows("午夜电台") && synchronized(server.state) { viewer.uid in room.viewers } }
        assertTrue(shows("主播乙") && shows("午夜电台"))
        assertTrue("the viewer entered the room over its socket", synchronized(server.state) { viewer.uid in room.viewers })
    }
}
