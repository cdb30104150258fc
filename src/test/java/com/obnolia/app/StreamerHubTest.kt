/*
 * Two Robolectric UI tests drive the app against the test server's state and wait out every
 * asynchronous step with runUntil. The first seeds an account whose income is 88, saves its
 * session before launch, opens SteamerCenterGraphScopeA and expects that figure, then clicks 黑名单
 * and expects SteamerCenterGraphScopeD on top. The second goes live, ends the live, walks 我的 →
 * 主播中心 → 直播记录, and builds the strings it waits for from the single ended live the server recorded.
 */
package com.obnolia.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SteamerCenterGraphScopeA
import unnamed.SteamerCenterGraphScopeD
import unnamed.StreamerCenterDetailKey

/** The streamer hub: today's figures from the live centre, and its cells open the streamer center's pages; its records show the days of ended lives. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class StreamerHubTest : AppUiTest() {
    @Test
    fun hubShowsTodaysFiguresAndItsCellsOpenTheirPages() {
        // The 88 set here is the figure the hub must show beside 今日收益.
        val anchor = server.state.newAccount("13800000005", "86").apply { nickname = "主播甲"; income = 88 }
        runBlocking {
            // The token comes from the server's own state, so the app's calls authenticate as this
            // account.
            app.session.saveSession(anchor.uid, server.state.issueToken(anchor), anchor.nickname, "86", anchor.phone)
            app.session.enableRememberMe()
        }
        val activity = launch()
        // Navigating only once 我知道了 shows keeps the navigate call from racing the launch.
        runUntil { shows("我知道了") }
        // The navigator is driven on the UI thread, not the test thread.
        activity.runOnUiThread { activity.navigator.navigate(SteamerCenterGraphScopeA, null) }
        runUntil { shows("主播中心") && shows("88") }
        assertTrue("today's coins from get_today_data", shows("今日收益") && shows("88"))
        // The unmerged tree is searched and the first match is clicked, since the text can sit
        // inside a larger clickable.
        compose.onAllNodes(hasText("黑名单"), useUnmergedTree = true)[0].performClick()
        runUntil { activity.top() == SteamerCenterGraphScopeD }
        assertEquals(SteamerCenterGraphScopeD, activity.top())
    }

    @Test
    fun aLiveEndedShowsInTheRecordsAndItsDayOpens() {
        releaseUiDispatcher()
        val (_, activity, _) = openGoLive("13800000006", "主播乙", 3)
        tap("添加封面")
        // The cover picker's request is answered with a file Uri of a drawable from the sources
        // and RESULT_OK, and the 添加封面 prompt is then expected to go away.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("src/main/res/drawable/ic_back.png").absoluteFile)))
        runUntil { !shows("添加封面") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("晚间")
        tap("开始直播")
        runUntil { shows("直播中") }
        tap("结束直播")
        tap("返回")
        // 我的 → 主播中心 → 直播记录: the day's card with the live's length (get_list_data); tapped, the day's detail (get_live_log).
        tap("我的")
        runUntil { shows("主播中心") }
        compose.onAllNodes(hasText("主播中心"), useUnmergedTree = true)[0].performScrollTo().performClick()
        tap("直播记录")
        // The state is read under its lock, and single() fails unless exactly one live has ended.
        val live = synchronized(server.state) { server.state.endedLives.single() }
        // SimpleDateFormat formats in the JVM's default time zone.
        val time = { t: Long, pattern: String -> SimpleDateFormat(pattern).format(Date(t)) }
        // Milliseconds become H:MM:SS; for example 3,725,000 ms gives 3725 s, so 3725 / 3600 = 1,
        // 3725 % 3600 / 60 = 2 and 3725 % 60 = 5, which makes "1:02:05".
        val length = ((live.endedAt - live.startedAt) / 1000).let { "%d:%02d:%02d".format(it / 3600, it % 3600 / 60, it % 60) }
        runUntil { shows("总时长") && shows(length) }
        tap("总时长")
        runUntil { activity.top() is StreamerCenterDetailKey }
        // The detail key's first value is the live's day as yyyy-MM-dd.
        assertEquals(time(live.startedAt, "yyyy-MM-dd"), (activity.top() as StreamerCenterDetailKey).first)
        // The day's detail lists the live as its start and end times, "HH:mm:ss - HH:mm:ss".
        runUntil { shows("${time(live.startedAt, "HH:mm:ss")} - ${time(live.endedAt, "HH:mm:ss")}") }
    }
}
