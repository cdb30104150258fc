/*
 * Drives a viewer through a live room's pages against the test server in `server`. Each test makes
 * its own viewer and anchor accounts on `server.state` with distinct phone numbers, enters the
 * anchor's room, taps the room's controls, and then waits on the server's state, a toast or the
 * screen. Some checks read the server side, such as the room's socket members through `roomUids`.
 * Others read only the Compose tree, and the game test walks the platform's window list to find a
 * `WebView`.
 */
package com.obnolia.app

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.core.view.children
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import backend.roomUids
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import unnamed.SteamerCenterGraphScopeA
import unnamed.UserNavKey

/** The viewer's room as its root (the first commit's AudienceGroupRoot content) shows it: leaving through the close button's dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class AudienceRoomPagesTest : AppUiTest() {

    @Test
    fun aViewerLeavesTheRoomThroughItsCloseButton() {
        val viewer = server.state.newAccount("13800000031", "86").apply { nickname = "观众丙" }
        val anchor = server.state.newAccount("13800000032", "86").apply { nickname = "主播丁" }
        val (room, activity) = enterRoom(viewer, anchor, "清晨电台")
        compose.onNodeWithContentDescription("close").performClick()
        tap("确定")
        // Leaving the socket and popping the page are two separate effects, so the wait covers
        // both. The two assertions below then check each effect on its own, with its own message.
        runUntil { viewer.uid !in roomUids(room.id) && activity.top() !is UserNavKey }
        assertFalse("the viewer left the room's socket", viewer.uid in roomUids(room.id))
        assertFalse("the room's page is gone", activity.top() is UserNavKey)
    }

    /** The title's viewer count (the room's TOP_USERS) opens the room's viewers, where another viewer who came in is listed. */
    @Test
    fun theViewerCountOpensTheViewers() {
        val viewer = server.state.newAccount("13800000033", "86").apply { nickname = "观众甲" }
        val anchor = server.state.newAccount("13800000034", "86").apply { nickname = "主播乙" }
        val other = server.state.newAccount("13800000035", "86").apply { nickname = "观众戊" }
        enterRoom(viewer, anchor, "午后电台")
        // The second viewer comes in by sending a room line under its own phone.
        server.roomLineAs(other.phone, "来了")
        // That line may already put the name on screen in the chat, so the wait compares against
        // this earlier count rather than testing for presence. Only a new node, from the opened
        // viewer list, can raise the count.
        val before = compose.onAllNodes(hasText("观众戊"), useUnmergedTree = true).fetchSemanticsNodes().size
        // With the viewer and the second viewer in the room, the title's count reads "2", so
        // tapping that text opens the viewers.
        tap("2")
        runUntil { compose.onAllNodes(hasText("观众戊"), useUnmergedTree = true).fetchSemanticsNodes().size > before }
    }

    /** The anchor's 主播中心 → 专属会员 sets the members' price; the viewer's VIP dialog sells it, refused with no diamonds. */
    @Test
    fun aMembershipWithNoDiamondsIsRefused() {
        val viewer = server.state.newAccount("13800000036", "86").apply { nickname = "观众己" }
        val anchor = server.state.newAccount("13800000037", "86").apply { nickname = "主播庚" }
        // The anchor sets the members' price first, in its own activity, before the viewer enters.
        val hub = launchAtHome(anchor)
        hub.navigator.navigate(SteamerCenterGraphScopeA, null)
        tap("专属会员")
        runUntil { shows("会员价格") }
        // The price is the hub page's first text field. Replacement, not input, so any value
        // already there is overwritten.
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("100")
        tap("保存")
        // The toast confirms the server took the price. Only then is the hub closed and the
        // viewer's room opened, so the room reads the new price.
        runUntil { ShadowToast.getTextOfLatestToast() == "更新成功" }
        hub.close()
        enterRoom(viewer, anchor, "夜间电台")
        compose.tapBelow("夜间电台#2")
        runUntil { shows("付费直播免费观看") }
        tap("开通月度会员")
        tap("确定")
        // This viewer gets no recharge in this test, so opening the monthly membership must end in
        // this refusal.
        runUntil { ShadowToast.getTextOfLatestToast() == "钻石余额不足，请先充值" }
    }

    @Test
    fun theMoreMenusShareEndsAtThePlatformAndItsFontOpens() {
        val viewer = server.state.newAccount("13800000038", "86").apply { nickname = "观众戊" }
        val anchor = server.state.newAccount("13800000039", "86").apply { nickname = "主播己" }
        enterRoom(viewer, anchor, "分享电台")
        // Bar item 4 opens the more menu, and SHARE opens the share sheet.
        tapRoomBar(4); tap("SHARE")
        // WECHAT is tapped again on each pass until the toast ends with the expected text, so a
        // sheet that is not yet ready does not fail the test.
        runUntil { tap("WECHAT"); ShadowToast.getTextOfLatestToast()?.endsWith("平台不可用") == true }
        // The full toast names the platform as WEIXIN, not as the button's label.
        assertEquals("分享失败:WEIXIN 平台不可用", ShadowToast.getTextOfLatestToast())
        // The first 取消 node closes the share sheet before the menu is opened again for FONT.
        compose.onAllNodes(hasText("取消"), useUnmergedTree = true)[0].performClick()
        tapRoomBar(4); tap("FONT")
        runUntil { shows("标准") }
    }

    /** The bar's IM opens the room's conversation list, where the viewer's conversation shows under the other account's name. */
    @Test
    fun theBarsImListsTheViewersConversations() {
        val viewer = server.state.newAccount("13800000071", "86").apply { nickname = "观众辛" }
        val anchor = server.state.newAccount("13800000072", "86").apply { nickname = "主播壬" }
        val peer = server.state.newAccount("13800000073", "86").apply { nickname = "小青" }
        // The message is written under the `server.state` lock, as the tests' other writes to the
        // server's state are, before the viewer enters.
        synchronized(server.state) { server.state.chats.send(peer.uid, viewer.uid, "晚上好") }
        enterRoom(viewer, anchor, "私信电台")
        // The peer's name must not show in the room itself, so finding it later proves the IM list
        // showed it.
        assertFalse(shows("小青"))
        tapRoomBar(2)
        runUntil { shows("小青") }
        assertTrue(shows("小青"))
    }

    /** The bar's game button opens the games list (live_button/play); a game tapped there opens its page at the game's address. */
    @Test
    fun theBarsGameOpensAGamesPage() {
        val viewer = server.state.newAccount("13800000074", "86").apply { nickname = "观众癸" }
        val anchor = server.state.newAccount("13800000075", "86").apply { nickname = "主播子" }
        enterRoom(viewer, anchor, "游戏电台")
        tapRoomBar(1)
        tap("幸运转盘")
        // The game page may sit in a window other than the activity's, so every window root is
        // read from `WindowManagerGlobal`'s `mViews` by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = { global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View> }
        // Breadth first: each level holds the children of the previous level's `ViewGroup`s, and
        // an empty level ends the sequence. Both lambdas are evaluated again on each wait pass, so
        // windows and views added later are found.
        val webViews = { generateSequence(roots()) { level -> level.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null } }.flatten().filterIsInstance<WebView>() }
        // Passes once any `WebView` has loaded the server's address for the tapped game.
        runUntil { webViews().any { shadowOf(it).lastLoadedUrl == server.baseUrl + "games/1" } }
    }
}
