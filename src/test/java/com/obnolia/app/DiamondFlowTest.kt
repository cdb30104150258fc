/*
 * Recharges the user and sends a gift on the server before any UI starts, then starts the app from
 * a saved session. It opens the diamond flow page and checks the signs, and the order of the two
 * entries, in one printed semantics tree.
 */
package com.obnolia.app

import backend.sendGift
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BillDiamondFlow

/** The bill's diamond flow: every move of the account's diamonds, newest first, what came in with "+" and what went out with "-". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class DiamondFlowTest : AppUiTest() {

    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    @Test
    fun rechargesAndGiftsAreListedWithTheirSigns() {
        val user = server.state.newAccount("13800000301", "86").apply { nickname = "流水用户" }
        val anchor = server.state.newAccount("13800000302", "86")
        recharge(user, 100)
        // The gift's cost appears on the page as -10.
        server.state.sendGift(user, anchor.uid, 102, 1)
        runBlocking {
            app.session.saveSession(user.uid, server.state.issueToken(user), user.nickname, "86", user.phone)
            app.session.enableRememberMe()
        }
        val activity = launch()
        // The home's first dialog shows that the launch has settled before navigating.
        runUntil { shows("我知道了") }
        activity.navigator.navigate(BillDiamondFlow.INSTANCE, null)
        // The page is ready once a recharge row appears.
        runUntil { compose.onAllNodes(hasText("充值"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        val tree = compose.onRoot(useUnmergedTree = true).printToString()
        // The printed tree serves as the failure message. 送出 coming before 充值 in it means the
        // later gift is listed above the earlier recharge.
        assertTrue(tree, shows("钻石流水") && shows("+100") && shows("-10") && tree.indexOf("送出") < tree.indexOf("充值"))
    }
}
