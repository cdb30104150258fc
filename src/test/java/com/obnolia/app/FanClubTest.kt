package com.obnolia.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import backend.FanClub
import backend.fanClubs
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.FanClubRouteArgs

/** A user's fan club (真爱团, FanClubRouteArgs: the first commit's FanClubDetailRoot over ShopViewModel): its owner's 我的 → 真爱团 opens it, and another user joins it with a package's diamonds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class FanClubTest : AppUiTest() {
    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    /** The package's buy button: an image the page's width without text or description, the widest such clickable. */
    private fun tapBuy() {
        val plain = hasClickAction() and SemanticsMatcher("no text") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        val widest = compose.onAllNodes(plain).fetchSemanticsNodes().withIndex().maxBy { it.value.size.width }.index
        compose.onAllNodes(plain)[widest].performClick()
    }

    @Test
    fun theOwnerOpensTheOwnFanClubAndAUserJoinsItWithDiamonds() {
        val owner = server.state.newAccount("13800000061", "86").apply { nickname = "小蓝" }
        val fan = server.state.newAccount("13800000062", "86").apply { nickname = "小粉" }
        synchronized(server.state) { server.state.fanClubs[owner.uid] = FanClub(owner.uid, "蓝粉团", "") }

        // The owner's 我的 → 真爱团 opens the own club: its card.
        val first = launchAtHome(owner)
        tap("我的")
        tap("真爱团")
        runUntil { first.top() == FanClubRouteArgs(owner.uid) && shows("蓝粉团的真爱团") }
        assertEquals(FanClubRouteArgs(owner.uid), first.top())
        first.close()

        // The fan opens the club: its first package (月卡, 100) is chosen; buying it is refused while the diamonds fall short.
        val second = launchAtHome(fan)
        second.navigator.navigate(FanClubRouteArgs(owner.uid), null)
        runUntil { shows("月卡") }
        tapBuy()
        runUntil { shows("确定花费100金币开通月卡吗？") }
        tap("确定")
        runUntil { ShadowToast.getTextOfLatestToast() == "钻石余额不足，请先充值" }
        assertEquals(emptySet<String>(), synchronized(server.state) { server.state.fanClubs.getValue(owner.uid).members.keys })
        recharge(fan, 500)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tapBuy()
        runUntil { shows("确定花费100金币开通月卡吗？") }
        tap("确定")
        runUntil { ShadowToast.getTextOfLatestToast() == "购买成功" }
        assertEquals(setOf(fan.uid), synchronized(server.state) { server.state.fanClubs.getValue(owner.uid).members.keys })
        assertEquals(400L, fan.balance)
    }
}
