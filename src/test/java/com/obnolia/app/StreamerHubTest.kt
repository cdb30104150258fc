package com.obnolia.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SteamerCenterGraphScopeA
import unnamed.SteamerCenterGraphScopeD

/** The streamer hub: today's figures from the live centre, and its cells open the streamer center's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class StreamerHubTest : AppUiTest() {
    @Test
    fun hubShowsTodaysFiguresAndItsCellsOpenTheirPages() {
        val anchor = server.state.newAccount("13800000005", "86").apply { nickname = "主播甲"; income = 88 }
        runBlocking {
            app.session.saveSession(anchor.uid, server.state.issueToken(anchor), anchor.nickname, "86", anchor.phone)
            app.session.enableRememberMe()
        }
        val activity = launch()
        runUntil { shows("我知道了") }
        activity.runOnUiThread { activity.navigator.navigate(SteamerCenterGraphScopeA, null) }
        runUntil { shows("主播中心") && shows("88") }
        assertTrue("today's coins from get_today_data", shows("今日收益") && shows("88"))
        compose.onAllNodes(hasText("黑名单"), useUnmergedTree = true)[0].performClick()
        runUntil { activity.top() == SteamerCenterGraphScopeD }
        assertEquals(SteamerCenterGraphScopeD, activity.top())
    }
}
