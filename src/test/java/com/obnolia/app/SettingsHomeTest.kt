/*
 * Covers the settings home's rows and the pages they open. The recommendation switch and teen mode
 * are stored per user through localPrefDao, keyed by FontSizeType, and read back with stored. The
 * teen-mode password lives on the server's account. Recharging is refused while teen mode is on,
 * logout leads to the login page, and the next login lands on the live tab. The about page
 * downloads a newer release and opens its web rows. Most tests enter through openSettings, which
 * sets the shared activity field for later reads.
 */
package com.obnolia.app

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import backend.Account
import backend.publishRelease
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.FontSizeType
import unnamed.HomeSharedNavKey
import unnamed.LoginNavKey
import unnamed.SettingsHomeRoute
import unnamed.TopUpKey
import unnamed.Web2

/** The settings home and the pages its rows open, for the user's own settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class SettingsHomeTest : AppUiTest() {

    /**
     * Set by openSettings or directly by a test; the download test reads its filesDir.
     */
    private lateinit var activity: MainActivity

    /** Logged in as a new account, on the settings home. */
    private fun openSettings(phone: String): Account {
        val account = server.state.newAccount(phone, "86")
        activity = launchAtHome(account)
        activity.navigator.navigate(SettingsHomeRoute, null)
        return account
    }

    /**
     * Blocks the test thread until the signed-in user's database returns the value stored under
     * key.
     */
    private fun stored(key: FontSizeType) = runBlocking { app.session.withUserDb { it.localPrefDao().fetch(key) } }

    @Test
    fun recommendationSwitchIsStoredForTheUser() {
        openSettings("13800000006")
        runUntil { shows("个性化推荐") }
        // The second switch is the recommendation's; it starts on (the stored default).
        compose.onAllNodes(isToggleable(), useUnmergedTree = true)[1].performClick()
        // Turning the switch off shows up as 0 stored under ENABLE_RECOMMEND.
        runUntil { stored(FontSizeType.ENABLE_RECOMMEND) == 0 }
        assertEquals(0, stored(FontSizeType.ENABLE_RECOMMEND))
    }

    @Test
    fun teenModeTurnsOnWithItsPasswordAndOffOnlyWithIt() {
        val account = openSettings("13800000007")
        runUntil { shows("青少年模式") }
        compose.onAllNodes(hasText("青少年模式"))[0].performClick()
        runUntil { shows("青少年模式未开启") }
        compose.onAllNodes(hasText("开启青少年模式"))[0].performClick()
        runUntil { shows("设置密码") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("1234")
        runUntil { shows("确认密码") }
        // Index 0 again: once the confirm page shows, its field is the first editable one.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("1234")
        // Once the server has it, the mode is stored for the user and the page closes.
        runUntil { stored(FontSizeType.TEEN_MODE_ON) == 1 }
        // The server's account holds the password exactly as typed.
        assertEquals("1234", account.youthPassword)
        runUntil { !shows("确认密码") }
        compose.onAllNodes(hasText("青少年模式"))[0].performClick()
        runUntil { shows("关闭青少年模式") }
        compose.onAllNodes(hasText("关闭青少年模式"))[0].performClick()
        // Typing waits until the close page's password field exists.
        runUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // A wrong password is refused: the mode stays on.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("4321")
        runUntil { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertEquals(1, stored(FontSizeType.TEEN_MODE_ON))
        // Clears the wrong digits so the next input starts from an empty field.
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        // The digit boxes show each digit as it is typed.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("12")
        runUntil { shows("2") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("34")
        // "12" plus "34" completes "1234"; turning off stores 0, and the server's password becomes
        // null.
        runUntil { stored(FontSizeType.TEEN_MODE_ON) == 0 }
        assertEquals(null, account.youthPassword)
    }

    @Test
    fun noRechargeIsOrderedWhileTeenModeIsOn() {
        // The mode is switched on without its pages: the password is set on the server's account
        // and TEEN_MODE_ON is stored as 1.
        val account = server.state.newAccount("13800000011", "86").apply { youthPassword = "1234" }
        activity = launchAtHome(account)
        runBlocking { app.session.withUserDb { it.localPrefDao().update(FontSizeType.TEEN_MODE_ON, 1) } }
        activity.navigator.navigate(TopUpKey, null)
        runUntil { shows("60") }
        tap("60")
        tap("微信支付")
        // The toggle and the confirm button sit in a scrolling list, so each is scrolled into view
        // before it is clicked.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(isToggleable())
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("确认支付"))
        tap("确认支付")
        runUntil { ShadowToast.getTextOfLatestToast() == "未成年模式不可购买" }
        assertEquals("未成年模式不可购买", ShadowToast.getTextOfLatestToast())
        // No order for this uid reached the wallet, so the refusal comes before any order is
        // placed.
        assertTrue(server.state.wallet.orders.none { it.uid == account.uid })
    }

    @Test
    fun logoutAsksFirstThenLeadsBackToLoginAndTheNextLoginOpensTheLiveTab() {
        val account = server.state.newAccount("13800000008", "86")
        activity = launchAtHome(account)
        // The "我的" tab is opened before logging out, so the later check shows that the next login
        // does not return to it.
        tap("我知道了")
        tap("我的")
        activity.navigator.navigate(SettingsHomeRoute, null)
        runUntil { shows("退出登录") }
        compose.onAllNodes(hasText("退出登录"))[0].performClick()
        runUntil { shows("确定要退出登录吗？") }
        compose.onAllNodes(hasText("确定"))[0].performClick()
        runUntil { activity.top() == LoginNavKey }
        assertEquals(LoginNavKey, activity.top())
        // An empty userId shows the session was cleared.
        assertEquals("", app.session.userId)
        // Logging in again (the login page's last step) opens home on its live tab, not on 我的.
        runBlocking { app.session.saveSession(account.uid, server.state.issueToken(account), account.nickname, "86", account.phone) }
        activity.navigator.navigate(HomeSharedNavKey, LoginNavKey)
        runUntil { shows("动态") }
        assertFalse(shows("设置"))
    }

    @Test
    fun aboutPageDownloadsTheServersNewerVersion() {
        // 300,000 bytes cycling through 0 to 252, so a truncated or misordered download fails the
        // byte-for-byte compare.
        val apk = ByteArray(300_000) { (it % 253).toByte() }
        openSettings("13800000009")
        // Version code 99 with name "9.9.9" is published on the server; the page's check must show
        // that name.
        server.state.publishRelease(99, "9.9.9", "新版本", apk)
        runUntil { shows("关于我们") }
        compose.onAllNodes(hasText("关于我们"))[0].performClick()
        runUntil { shows("检查更新") }
        compose.onAllNodes(hasText("检查更新"))[0].performClick()
        runUntil { shows("立即下载") }
        assertTrue(shows("新版本:9.9.9"))
        compose.onAllNodes(hasText("立即下载"))[0].performClick()
        runUntil { shows("立即安装") }
        assertTrue(shows("立即安装"))
        // The downloaded file at this temp.apk path must equal the published bytes exactly.
        assertArrayEquals(apk, File(activity.filesDir.path + "apk/" + File.separator + "temp.apk").readBytes())
    }

    @Test
    fun aboutPageShowsTheVersionAndItsRowsOpenTheirWebPages() {
        openSettings("13800000019")
        tap("关于我们")
        // The manifest's version (versionName 1.0.0, versionCode 1) where the page shows it.
        runUntil { shows("1.0.0  (1)") }
        tap("用户行为规范")
        runUntil { activity.top() is Web2 }
        // Web2 is compared by value: the row's URL together with false.
        assertEquals(Web2("https://web.app.example/banner?type_id=123", false), activity.top())
    }
}
