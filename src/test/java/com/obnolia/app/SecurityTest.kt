/*
 * Drives the account-security page through the UI against the test server's state, checking both
 * the server's account and the app's session. The phone-change test goes from the settings home to
 * SecurityRoute and then ContentScopeFour. It types the new number into the first text field and
 * reads back the code the server sent to that number, so it can try a wrong code and then the real
 * one. The bind test stores a remembered session itself before startup. It then checks that each
 * third-party bind records an open id under its platform prefix, mapped to the account's uid.
 */
package com.obnolia.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows
import com.obnolia.app.douyinapi.DouYinEntryActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import unnamed.Authenticated
import unnamed.ContentScopeFour
import unnamed.HomeSharedNavKey
import unnamed.SecurityRoute
import unnamed.SettingsHomeRoute

/** Account security from the settings home: the phone bound to the account, changed with an SMS code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class SecurityTest : AppUiTest() {

    @Test
    fun changesThePhoneWithTheCodeSentToTheNewOne() {
        // The phone given here is the account's current one; the row tapped later is matched by it
        // with the "+86" prefix.
        val account = server.state.newAccount("13800000011", "86")
        val activity = launchAtHome(account)
        activity.navigator.navigate(SettingsHomeRoute, null)
        tap("账号与安全")
        runUntil { activity.top() == SecurityRoute }
        // The row's label is exactly "(+86)", the current number and an arrow, so it must match
        // the number the account was made with.
        tap("(+86)13800000011  >")
        runUntil { activity.top() == ContentScopeFour }
        // Index 0 is the page's first editable field, for the new number; the code goes into index
        // 1.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("13800000012")
        tap("获取验证码")
        tap("完成验证")
        runUntil { server.lastSmsCode("13800000012") != null }
        val code = server.lastSmsCode("13800000012")!!
        // A wrong code is refused by the server and told; the phone stays.
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(if (code == "000000") "111111" else "000000")
        tap("更换")
        runUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("13800000011", account.phone)
        // Replacement, not input, so the wrong code is overwritten rather than appended to.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement(code)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the button's repeat-tap window
        tap("更换")
        runUntil { activity.top() == SecurityRoute }
        assertEquals("13800000012", account.phone)
        // The cast fails the test unless the session is still Authenticated after the change.
        assertEquals("13800000012", (app.session.sessionStateFlow.value as Authenticated).phone)
        runUntil { shows("(+86)13800000012  >") } // the security page shows the new number
    }

    @Test
    fun bindsWechatAndDouyinThroughTheirSignIns() {
        val account = server.state.newAccount("13800000013", "86")
        val token = server.state.issueToken(account)
        // The session is saved and remembered before onStartupComplete and launch, so the launched
        // activity can reach HomeSharedNavKey.
        runBlocking {
            app.session.saveSession(account.uid, token, account.nickname, "86", account.phone)
            app.session.enableRememberMe()
        }
        app.onStartupComplete()
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        activity.navigator.navigate(SecurityRoute, null)
        tap("微信")
        // The WeChat bind must reach the server before the Douyin one starts.
        runUntil { server.state.openIds.any { it.key.startsWith("wechat:") } }
        tap("抖音")
        // Douyin's answer opens the app's entry page, which hands the code on to the bind.
        Robolectric.buildActivity(DouYinEntryActivity::class.java, Shadows.shadowOf(activity).nextStartedActivity).setup()
        runUntil { server.state.openIds.any { it.key.startsWith("douyin:") } }
        // The values collapse to this single uid, so every recorded open id, for either platform,
        // belongs to this account.
        assertEquals(setOf(account.uid), server.state.openIds.values.toSet())
    }
}
