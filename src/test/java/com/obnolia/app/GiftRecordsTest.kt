package com.obnolia.app

import androidx.compose.ui.platform.AndroidUiDispatcher
import backend.ApiError
import backend.gifts
import backend.sendGift
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BillSendGiftKey

/** Gifts sent on the server: each takes its price from the sender and credits the receiver; the records pages list them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class GiftRecordsTest : AppUiTest() {

    /** The records page's list is presented on Compose's app-wide UI dispatcher, which an earlier test may leave marked busy. */
    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    @Test
    fun sentGiftsLowerTheBalanceRaiseTheIncomeAndAreListed() {
        val sender = server.state.newAccount("13800000201", "86").apply { nickname = "送礼人" }
        val anchor = server.state.newAccount("13800000202", "86").apply { nickname = "主播乙" }
        val refused = assertThrows(ApiError::class.java) { server.state.sendGift(sender, anchor.uid, 102, 1) }
        assertEquals("余额不足，请先充值", refused.message)
        recharge(sender, 100)
        repeat(3) { server.state.sendGift(sender, anchor.uid, 102, 1) }
        assertEquals(70L, sender.balance)
        assertEquals(30L, anchor.income)
        assertEquals(3, server.state.gifts.sends.size)

        runBlocking {
            app.session.saveSession(sender.uid, server.state.issueToken(sender), sender.nickname, "86", sender.phone)
            app.session.enableRememberMe()
        }
        val activity = launch()
        runUntil { shows("我知道了") }
        activity.navigator.navigate(BillSendGiftKey.INSTANCE, null)
        runUntil { compose.onAllNodes(androidx.compose.ui.test.hasText("送出爱心"), useUnmergedTree = true).fetchSemanticsNodes().size == 3 }
        assertTrue(compose.onRoot(useUnmergedTree = true).printToString(), shows("送礼记录") && shows("主播乙") && shows("-10"))
        assertEquals(3, compose.onAllNodes(androidx.compose.ui.test.hasText("送出爱心"), useUnmergedTree = true).fetchSemanticsNodes().size)
    }
}
