package com.obnolia.app

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import backend.LiveRoom
import backend.RechargeOrder
import backend.gifts
import backend.paid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.SharedView
import unnamed.SvgaDrawable

/** The gift panel of a live room: a gift and a count sent go out over the room socket; the server takes the price from the sender and credits the anchor, or refuses a balance too small. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class GiftSendTest : AppUiTest() {

    @Test
    fun aGiftSentInTheRoomIsPaidToTheAnchorOrRefused() {
        val viewer = server.state.newAccount("13800000301", "86").apply { nickname = "观众丙" }
        val anchor = server.state.newAccount("13800000302", "86").apply { nickname = "主播丁" }
        val room = LiveRoom(31, anchor.uid.toInt(), "礼物房", "")
        server.state.rooms += room
        runBlocking {
            app.session.saveSession(viewer.uid, server.state.issueToken(viewer), viewer.nickname, "86", viewer.phone)
            app.session.enableRememberMe()
        }
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse("obnolia://open?type=1&userId=${anchor.uid}")))
        runUntil { shows("礼物房") && synchronized(server.state) { viewer.uid in room.viewers } }
        tap("礼物"); tap("爱心"); tap("×10"); tap("赠送")
        runUntil { ShadowToast.getTextOfLatestToast() == "余额不足，请先充值" }
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.state.gifts.sends.size)

        // The payment provider (this test) reports a recharge of 300 diamonds; the panel opened again reads the balance.
        server.state.wallet.orders += RechargeOrder(1, "R31", viewer.uid, 30, 300, 1, "充值")
        server.paid("R31")
        runUntil { shows("余额 0") }
        tap("礼物房")
        tap("礼物"); runUntil { shows("余额 300") }
        tap("爱心"); tap("×10")
        // Each send takes its price from the balance and shows in the room as the viewer's gift bullet, its combo counting up
        // (each message is decoded on its own coroutine, so the next is sent once the last shows; a combo shows for 1 s).
        for ((i, left) in listOf(200L, 100L, 0L).withIndex()) {
            tap("赠送")
            runUntil { server.state.gifts.sends.size == i + 1 }
            assertEquals(left, viewer.balance)
            runUntil { shows("观众丙") && shows("x${i + 1}") }
        }
        assertEquals(300L, anchor.income)
        assertEquals(listOf(10, 10, 10), server.state.gifts.sends.map { it.count })
        assertTrue(shows("观众丙") && shows("x3"))

        // A gift with an animation, the rocket, plays it in the room.
        server.state.wallet.orders += RechargeOrder(2, "R32", viewer.uid, 100, 1000, 1, "充值")
        server.paid("R32")
        tap("礼物房")
        tap("礼物"); runUntil { shows("余额 1000") }
        tap("火箭"); tap("×1"); tap("赠送")
        runUntil { server.state.gifts.sends.size == 4 }
        assertEquals(0L, viewer.balance)
        fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        val playing = { views(activity.window.decorView).any { it is SharedView && it.drawable is SvgaDrawable } }
        runUntil(playing)
        assertTrue(playing())
    }
}
