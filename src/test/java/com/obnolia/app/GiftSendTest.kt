package com.obnolia.app

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import backend.COMBO_WINDOW_MS
import backend.RechargeOrder
import backend.gifts
import backend.paid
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
        val (_, activity) = enterRoom(viewer, anchor, "礼物房")
        tapRoomBar(3); tap("爱心"); tapCount(10); tap("赠送")
        runUntil { ShadowToast.getTextOfLatestToast() == "余额不足，请先充值" }
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.state.gifts.sends.size)

        // The payment provider (this test) reports a recharge of 300 diamonds; the panel opened again reads the balance.
        server.state.wallet.orders += RechargeOrder(1, "R31", viewer.uid, 30, 300, 1, "充值")
        server.paid("R31")
        runUntil { shows("余额 0") }
        tap("礼物房")
        tapRoomBar(3); runUntil { shows("余额 300") }
        tap("爱心"); tapCount(10)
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
        tapRoomBar(3); runUntil { shows("余额 1000") }
        tap("火箭"); tap("赠送")
        runUntil { server.state.gifts.sends.size == 4 }
        assertEquals(0L, viewer.balance)
        val playing = { views(activity.window.decorView).any { it is SharedView && it.drawable is SvgaDrawable } }
        runUntil(playing)
        assertTrue(playing())
    }

    /**
     * The combo a gift bullet shows: the same gift sent again within the window counts on (x1, x2); another gift in
     * between, or a send after the window, starts again at x1; a gift chosen on one tab is not sent from another.
     */
    @Test
    fun theComboCountsTheSameGiftWithinItsWindowOnly() {
        val viewer = server.state.newAccount("13800000303", "86").apply { nickname = "观众戊" }
        val anchor = server.state.newAccount("13800000304", "86")
        recharge(viewer, 600)
        enterRoom(viewer, anchor, "连击房")
        tapRoomBar(3); runUntil { shows("余额 600") }
        fun send(gift: String, combo: Int) {
            // The combo shown last is gone first (it shows for 1 s), so the one awaited is this send's. (Ten at a time: the
            // chosen gift's cell shows its count, x10.)
            runUntil { !shows("x1") && !shows("x2") }
            val before = server.state.gifts.sends.size
            tapLast(gift); tapCount(10); tap("赠送")
            runUntil { server.state.gifts.sends.size == before + 1 && shows("x$combo") }
            assertTrue("$gift shows x$combo", shows("x$combo"))
        }
        send("爱心", 1)
        send("爱心", 2)
        send("玫瑰", 1)
        send("爱心", 1)
        send("爱心", 2)
        Thread.sleep(COMBO_WINDOW_MS + 500)
        send("爱心", 1)
        assertEquals(90L, viewer.balance)
        // A gift chosen on one tab is not sent from another: 豪华's 赠送, with nothing chosen there, sends nothing.
        val before = server.state.gifts.sends.size
        tapLast("爱心"); tap("豪华"); tap("赠送"); tap("热门")
        send("玫瑰", 1)
        assertEquals(listOf("玫瑰"), server.state.gifts.sends.drop(before).map { it.giftName })
    }

    /** The room's effects wait in its animation queue and play one after another: a rocket sent twice plays twice, the second after the first. */
    @Test
    fun theRoomsEffectsPlayOneAfterAnother() {
        val viewer = server.state.newAccount("13800000305", "86").apply { nickname = "观众己" }
        val anchor = server.state.newAccount("13800000306", "86")
        recharge(viewer, 2000)
        val (_, activity) = enterRoom(viewer, anchor, "火箭房")
        tapRoomBar(3); runUntil { shows("余额 2000") }
        tapLast("火箭"); tap("赠送")
        // Each play's placeholder (a drawable of its own) and when it first showed, on the main looper's clock.
        val plays = mutableListOf<Pair<SvgaDrawable, Long>>()
        var together = 0
        fun playing(): List<SvgaDrawable> {
            val now = views(activity.window.decorView).mapNotNull { (it as? SharedView)?.drawable as? SvgaDrawable }.toList()
            together = maxOf(together, now.size)
            now.filter { d -> plays.none { it.first === d } }.forEach { plays += it to SystemClock.uptimeMillis() }
            return now
        }
        // The second rocket is sent while the first plays (its animation is on the device by then).
        runUntil { playing().isNotEmpty() }
        tap("赠送")
        runUntil { playing().isEmpty() && plays.size == 2 }
        assertEquals(2, plays.size)
        assertEquals(1, together)
        // (The screen is looked at every 100 ms or so, so the second may be seen a little less than a play after the first.)
        assertTrue(plays[1].second - plays[0].second >= SharedView.PLAY_MILLIS - 500)
    }

    private fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Picks [n] in the combo tooltip (ComboTooltipContent) that the chosen count (×1) opens: its row is the last node showing n, the cells' prices read "n钻石". */
    private fun tapCount(n: Int) {
        tap("×1"); tapLast("$n")
        runUntil { shows("×$n") }
    }

    /** Taps the last node that holds [text]: the gift panel's cell, drawn over the room's gift bullets that may name the gift too. */
    private fun tapLast(text: String) {
        runUntil { shows(text) }
        val nodes = compose.onAllNodes(hasText(text), useUnmergedTree = true)
        nodes[nodes.fetchSemanticsNodes().size - 1].performClick()
    }
}
