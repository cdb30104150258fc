/*
 * Seeds one blocked user into the anchor's blacklist directly on the server. It then opens the
 * hub's blacklist page, removes that user through the confirm dialog, and waits for the
 * server-side set to empty. The UI dispatcher is released before the test.
 */
package com.obnolia.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SteamerCenterGraphScopeA

/** The streamer hub's blacklist (主播中心 → 黑名单): the anchor's blacklisted users, paged from the server, and one taken off it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class BlacklistTest : AppUiTest() {

    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    @Test
    fun anchorTakesAUserOffTheBlacklist() {
        val anchor = server.state.newAccount("13800000051", "86")
        val blocked = server.state.newAccount("13800000052", "86").apply { nickname = "小黑" }
        // Written under the `server.state` lock, and read back under it at the end.
        synchronized(server.state) { anchor.data.blacklist += blocked.uid }
        val activity = launchAtHome(anchor)

        activity.navigator.navigate(SteamerCenterGraphScopeA, null)
        tap("黑名单")
        runUntil { shows("小黑") }
        tap("移除")
        runUntil { shows("确定要把小黑移出黑名单吗？") }
        tap("确定")
        // The result is checked on the server's data, not on the screen.
        runUntil { synchronized(server.state) { anchor.data.blacklist.isEmpty() } }
    }
}
