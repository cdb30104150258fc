package com.obnolia.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import backend.Account
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.NobilityHomeRoute
import unnamed.ShopHomeRoute

/** The shop's pages beside the props (WalletTest buys one): the nobility home and the premium numbers, paid with diamonds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ShopTest : AppUiTest() {
    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    /** Signed in as a new account of the server, remembered, and the app launched on the home tabs. */
    private fun start(phone: String): Pair<Account, MainActivity> {
        val account = server.state.newAccount(phone, "86")
        val activity = launchAtHome(account)
        return account to activity
    }

    @Test
    fun nobilityPropOpensTheNobilityHomeWhereALevelIsOpenedWithDiamonds() {
        val (account, activity) = start("13800000301")
        activity.navigator.navigate(ShopHomeRoute(), null)
        tap("贵族座驾")
        // A nobility prop's button opens the nobility home instead of the buy dialog.
        tap("开通贵族")
        runUntil { activity.top() == NobilityHomeRoute(1) }
        tap("开通骑士 1000钻石/30天")
        runUntil { ShadowToast.getTextOfLatestToast() == "钻石余额不足，请先充值" }
        assertEquals(0, account.data.nobility)
        recharge(account, 1500)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap("开通骑士 1000钻石/30天")
        runUntil { ShadowToast.getTextOfLatestToast()?.startsWith("开通成功") == true }
        assertEquals(500L, account.balance)
        assertEquals(1, account.data.nobility)
        assertEquals("开通骑士", server.state.wallet.moves.last().title)
    }

    @Test
    fun theMineTabsNobilitySectionOpensTheNobilityHome() {
        val (_, activity) = start("13800000303")
        tap("我的")
        // No nobility yet: the section offers 开通贵族, which opens the home at the first level.
        tap("开通贵族")
        runUntil { activity.top() == NobilityHomeRoute(1) }
    }

    private fun buy() {
        val buttons = compose.onAllNodes(hasClickAction())
        val lowest = buttons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.bottom }.index
        buttons[lowest].performClick()
    }

    @Test
    fun aPremiumNumberOfTheChosenLengthIsBoughtWithDiamonds() {
        val (account, activity) = start("13800000302")
        activity.navigator.navigate(ShopHomeRoute(1), null)
        tap("5位靓号")
        tap("88888")
        // The buy button is the page's lowest (its word is in its image).
        buy()
        runUntil { ShadowToast.getTextOfLatestToast() == "钻石余额不足，请先充值" }
        recharge(account, 5000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        buy()
        runUntil { ShadowToast.getTextOfLatestToast() == "购买成功" }
        assertEquals(1000L, account.balance)
        // A number sold leaves the list.
        runUntil { !shows("88888") }
        assertEquals(false, shows("88888"))
    }
}
