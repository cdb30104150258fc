/*
 * Walks from settings to account cancellation, past its notice and verification, then reads the
 * SMS code the test server recorded for the phone. A wrong code must fail with a toast and leave
 * the account in place. The right code must remove the account from `server.state.accounts`,
 * return to the login page and clear the session's user id.
 */
package com.obnolia.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import unnamed.DeleteAccountRoute
import unnamed.LoginNavKey
import unnamed.SettingsHomeRoute

/** 注销账号 (设置 → 注销账号, ProcessService): after the notice, only the SMS code sent to the account's phone cancels the account, which logs it out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class DeleteAccountTest : AppUiTest() {

    /**
     * Waits until a clickable node with the text exists, then taps the first one. Requiring a
     * click action skips plain labels with the same words.
     */
    private fun tapButton(text: String) {
        runUntil { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
    }

    /**
     * Replaces the first text field's content, so the second attempt's code overwrites the wrong
     * one instead of being appended to it.
     */
    private fun typeCode(code: String) = compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(code)

    @Test
    fun accountIsCancelledOnlyWithItsSmsCode() {
        val account = server.state.newAccount("13800000031", "86")
        val activity = launchAtHome(account)
        activity.navigator.navigate(SettingsHomeRoute, null)
        tapButton("注销账号")
        // The settings row 登录设备管理 must be gone as well. Otherwise the next 注销账号 tap could hit the
        // settings row, still on screen, instead of the page's button.
        runUntil { activity.top() == DeleteAccountRoute && shows("注销后你的账号将不能再使用") && !shows("登录设备管理") }
        tapButton("注销账号")
        tapButton("确定")
        tapButton("获取验证码")
        tapButton("完成验证")
        runUntil { server.lastSmsCode(account.phone) != null }
        val code = server.lastSmsCode(account.phone)!!
        // A wrong code is refused and the account stays.
        typeCode(if (code == "111111") "222222" else "111111")
        tapButton("确认注销")
        runUntil { ShadowToast.getTextOfLatestToast().orEmpty().startsWith("注销账号失败") }
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty().startsWith("注销账号失败"))
        assertNotNull(server.state.accounts[account.uid])
        // 确认注销 (AppButton) takes one tap a second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        typeCode(code)
        tapButton("确认注销")
        runUntil { activity.top() == LoginNavKey }
        assertEquals(LoginNavKey, activity.top())
        // The account is gone from the server, and the session's user id is the empty string.
        assertNull(server.state.accounts[account.uid])
        assertEquals("", app.session.userId)
    }
}
