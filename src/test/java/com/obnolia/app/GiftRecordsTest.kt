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
import unnamed.BillReceivedGiftKey

/** Gifts sent on the server: each takes its price from the sender and credits the receiver; the receiver's gift records, reached from 我的, list them. */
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

        // The anchor reaches the received gifts as a user does: 我的 → 账户 → 账单 → 收礼记录.
        val activity = launchAtHome(anchor)
        tap("我的"); tap("账户"); tap("账单"); tap("收礼记录")
        runUntil { activity.top() == BillReceivedGiftKey.INSTANCE && received() == 3 }
        assertTrue(compose.onRoot(useUnmergedTree = true).printToString(), shows("收礼记录") && shows("送礼人") && shows("+10"))
        assertEquals(3, received())
    }

    private fun received() = compose.onAllNodes(androidx.compose.ui.test.hasText("收到爱心"), useUnmergedTree = true).fetchSemanticsNodes().size
}
