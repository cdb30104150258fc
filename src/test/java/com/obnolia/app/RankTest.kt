/*
 * Tests the world ranking against the in-process server. Gifts are sent on the server and a
 * remembered session is saved before launch, so the app starts logged in as the smaller sender.
 * The test dismisses the first notice and opens the ranking by its content description. Order is
 * checked by vertical position through top, and the signed-in user's own row is told apart as a
 * second node with the same name. A later gift then shows only after the 周榜 tab reloads.
 */
package com.obnolia.app

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import backend.sendGift
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rankings: the live home's rank button opens the world ranking, the day's senders of gifts, who gave most first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class RankTest : AppUiTest() {

    /** The live tab's list is presented on Compose's app-wide UI dispatcher, which an earlier test may leave marked busy. */
    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    /**
     * Top edge, in root coordinates, of the first unmerged node with the text; a smaller value
     * means higher on screen.
     */
    private fun top(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes()[0].boundsInRoot.top

    @Test
    fun theRankingListsTheSendersByWhatTheyGave() {
        val anchor = server.state.newAccount("13800000301", "86").apply { nickname = "主播丙" }
        val small = server.state.newAccount("13800000302", "86").apply { nickname = "小送" }
        val big = server.state.newAccount("13800000303", "86").apply { nickname = "大送" }
        // Each sender gets 100 so both can pay for their gifts.
        recharge(small, 100); recharge(big, 100)
        server.state.sendGift(small, anchor.uid, 102, 1)
        // Same gift id, 1 versus 5, so the bigger sender gave more and should rank first.
        server.state.sendGift(big, anchor.uid, 102, 5)
        runBlocking {
            app.session.saveSession(small.uid, server.state.issueToken(small), small.nickname, "86", small.phone)
            // Saving the session with remember-me before launch makes the app start logged in as
            // the smaller sender.
            app.session.enableRememberMe()
        }
        launch()
        // The 我知道了 notice is dismissed before the test looks for the rank button.
        runUntil { shows("我知道了") }
        compose.onAllNodes(hasText("我知道了"), useUnmergedTree = true)[0].performClick()
        runUntil { compose.onAllNodes(hasContentDescription("排行榜")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("排行榜"))[0].performClick()
        runUntil { shows("大送") && shows("小送") }
        assertTrue("both senders listed", shows("大送") && shows("小送"))
        assertTrue("the one who gave most first", top("大送") < top("小送"))
        // A second 小送 node appears for the signed-in user's own row; the test waits until both
        // exist.
        runUntil { compose.onAllNodes(hasText("小送"), useUnmergedTree = true).fetchSemanticsNodes().size == 2 }
        // The own row's node must sit below the list entry's node.
        assertTrue("the signed-in sender's own row under the list", top("小送") < compose.onAllNodes(hasText("小送"), useUnmergedTree = true).fetchSemanticsNodes()[1].boundsInRoot.top)
        // A tab loads its period again: a gift sent since shows once 周榜 is tapped.
        val late = server.state.newAccount("13800000304", "86").apply { nickname = "后送" }
        recharge(late, 1000)
        // Nine of the same gift outgives the five of 大送, so the new sender should top the reloaded
        // list.
        server.state.sendGift(late, anchor.uid, 102, 9)
        compose.onAllNodes(hasText("周榜"), useUnmergedTree = true)[0].performClick()
        runUntil { shows("后送") }
        assertTrue("the week's list reloaded, the new sender first", top("后送") < top("大送"))
    }
}
