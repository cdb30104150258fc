package com.obnolia.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.HomeSharedNavKey
import unnamed.NobilityHomeRoute
import unnamed.ShopHomeRoute

/** The shop's pages beside the props (WalletTest buys one): the nobility home and the premium numbers, paid with diamonds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ShopTest : AppUiTest() {
    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    private fun tap(text: String) {
        runUntil { shows(text) }
        compose.onAllNodes(hasText(text), useUnmergedTree = true)[0].performClick()
    }

    @Test
    fun nobilityPropOpensTheNobilityHomeWhereALevelIsOpenedWithDiamonds() {
        val account = server.state.newAccount("13800000301", "86")
        launchSignedIn(account)
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        activity.navigator.navigate(ShopHomeRoute(), null)
        tap("贵族座驾")
        tap("立即购买")
        runUntil { activity.top() == NobilityHomeRoute(1) }
        tap("开通骑士 1000钻石/30天")
        runUntil { ShadowToast.getTextOfLatestToast() == "钻石余额不足，请先充值" }
        assertEquals(0, account.data.nobility)
        recharge(account, 1500)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap("开通骑士 1000钻石/30天")
        runUntil { ShadowToast.getTextOfLatestToast()?.startsWith("开通成功") == true }
        assertEquals(listOf(500L, 1), listOf(account.balance, account.data.nobility))
        assertEquals("开通骑士", server.state.wallet.moves.last().title)
    }

    @Test
    fun aPremiumNumberOfTheChosenLengthIsBoughtWithDiamonds() {
        val account = server.state.newAccount("13800000302", "86")
        launchSignedIn(account)
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        activity.navigator.navigate(ShopHomeRoute(1), null)
        tap("5位靓号")
        tap("88888")
        // The buy button is the page's last (its word is in its image).
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "钻石余额不足，请先充值" }
        recharge(account, 5000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "购买成功" }
        assertEquals(1000L, account.balance)
        // A number sold leaves the list.
        runUntil { !shows("88888") }
        assertEquals(false, shows("88888"))
    }
}
