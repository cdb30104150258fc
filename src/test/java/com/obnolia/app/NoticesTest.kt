/*
 * These tests cover the message centre's notices. One test seeds notices in server.state.messages,
 * signs in, and taps through 消息 into 系统通知. The other calls toUiOfficial directly on a
 * NoticeMessage, with no UI involved.
 */
package com.obnolia.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NoticeMessage
import unnamed.toUiOfficial

/** The message centre: the notices of a category, opened from its row in 消息, listed from the backend and marked read once opened. */
@RunWith(RobolectricTestRunner::class)
class NoticesTest : AppUiTest() {

    @Test
    fun aCategorysNoticesAreListedAndMarkedRead() {
        val me = server.state.newAccount("13800000031", "86")
        // notify runs under the server.state lock, the same lock the tests take around any other
        // read or write of server state.
        val notices = synchronized(server.state) {
            listOf(
                server.state.messages.notify(me.uid, 1, "审核通过", "你的资料已通过审核"),
                server.state.messages.notify(me.uid, 1, "欢迎", "欢迎来到这里"),
            )
        }
        launchSignedIn(me)
        // The 我知道了 dialog is dismissed first so the 消息 tab can be tapped.
        runUntil { shows("我知道了") }
        compose.onAllNodes(hasText("我知道了"), useUnmergedTree = true)[0].performClick()
        runUntil { shows("消息") }
        compose.onAllNodes(hasText("消息"), useUnmergedTree = true)[0].performClick()
        // The category's row in 消息 opens its notices.
        runUntil { shows("系统通知") }
        compose.onAllNodes(hasText("系统通知"), useUnmergedTree = true)[0].performClick()
        // read is checked on the objects notify returned, so the test passes only if the server
        // marks those same objects read.
        runUntil { shows("审核通过") && shows("欢迎来到这里") && notices.all { it.read } }
        assertTrue(shows("你的资料已通过审核") && shows("欢迎"))
        assertTrue(notices.all { it.read })
    }

    @Test
    fun aNoticesSenderFallsBackToTheAlternateThenTheDefaultAndItsLineBreaksShow() {
        // The content holds a literal backslash and n, which toUiOfficial turns into a real line
        // break. The sender comes from sender, then alternateSender, then defaultSender.
        val plain = NoticeMessage(id = 1, time = 5, title = "标题", content = "第一行\\n第二行", defaultSender = "系统")
        assertEquals("系统", toUiOfficial(plain).sender)
        assertEquals("第一行\n第二行", toUiOfficial(plain).content)
        assertEquals("客服", toUiOfficial(plain.copy(alternateSender = "客服")).sender)
        assertEquals("运营", toUiOfficial(plain.copy(sender = "运营", alternateSender = "客服")).sender)
    }
}
