package com.obnolia.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.obnolia.app.douyinapi.DouYinEntryActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.CompleteProfileKey
import unnamed.LoginNavKey
import unnamed.PwdLoginKey
import unnamed.ResetPwdKey
import unnamed.SmsLoginKey

/** Log in: by SMS code, password, one-tap or a third-party sign-in from the login page, resetting the password, and an expired session leading back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LoginTest : AppUiTest() {
    private val phone = "13900000002"

    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    /** Taps a sign-in choice, the page's only buttons without a word: 0 Douyin, 1 WeChat, 2 QQ. */
    private fun signInChoice(index: Int) =
        compose.onAllNodes(hasClickAction() and SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config })[index].performClick()

    /** Starts the app and agrees on first start, which leads to the login page. */
    private fun agreeAndLaunch(): MainActivity {
        val activity = launch()
        tap("同意")
        runUntil { activity.top() == LoginNavKey }
        return activity
    }

    /** Types [phone] into the page's first field, asks for a code, passes the check and returns the code the server sent. */
    private fun requestSmsCode(): String {
        field(0).performTextInput(phone)
        tap("获取验证码")
        tap("完成验证")
        runUntil { server.lastSmsCode(phone) != null }
        return server.lastSmsCode(phone)!!
    }

    /** Agrees on first start, opens the SMS login, asks for a code for [phone] and types [code] of it. */
    private fun smsLogin(code: (String) -> String): MainActivity {
        val activity = agreeAndLaunch()
        tap("手机号登录")
        runUntil { activity.top() == SmsLoginKey.INSTANCE }
        field(1).performTextInput(code(requestSmsCode()))
        tap("登录")
        tap("同意并继续")
        return activity
    }

    @Test
    fun smsCodeLogsANewPhoneInToCompleteItsProfile() {
        val activity = smsLogin { it }
        runUntil { activity.top() == CompleteProfileKey }
        assertEquals(CompleteProfileKey, activity.top())
        assertEquals(server.state.byPhone(phone)!!.uid, app.session.userId)
    }

    @Test
    fun wrongCodeIsToldAndStaysOnTheLoginPage() {
        val activity = smsLogin { if (it == "000000") "111111" else "000000" }
        runUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(SmsLoginKey.INSTANCE, activity.top())
    }

    @Test
    fun passwordLogsAnAccountIn() {
        val account = server.state.newAccount(phone, "86").apply { password = "secret1" }
        val activity = agreeAndLaunch()
        tap("账号密码登录")
        runUntil { activity.top() == PwdLoginKey }
        field(0).performTextInput(phone)
        field(1).performTextInput("secret1")
        compose.onNodeWithContentDescription("显示密码").performClick()
        runUntil { shows("secret1") }
        tap("登录")
        tap("同意并继续")
        runUntil { activity.top() == CompleteProfileKey }
        assertEquals(account.uid, app.session.userId)
    }

    @Test
    fun resetPasswordSetsANewOneWithAnSmsCode() {
        val account = server.state.newAccount(phone, "86")
        val activity = agreeAndLaunch()
        tap("账号密码登录")
        tap("忘记密码")
        runUntil { activity.top() == ResetPwdKey.INSTANCE }
        field(1).performTextInput(requestSmsCode())
        field(2).performTextInput("newpass1")
        field(3).performTextInput("newpass1")
        tap("确定")
        runUntil { activity.top() == PwdLoginKey }
        assertEquals(PwdLoginKey, activity.top())
        assertEquals("newpass1", account.password)
    }

    @Test
    fun expiredSessionLeadsBackToLogin() {
        val activity = smsLogin { it }
        runUntil { activity.top() == CompleteProfileKey }
        server.state.tokens.clear()
        field(0).performTextInput("小明")
        tap("完成")
        runUntil { activity.top() == LoginNavKey }
        assertEquals(LoginNavKey, activity.top())
        assertEquals("", app.session.userId)
    }

    @Test
    fun oneTapLogsThisDevicesNumberIn() {
        val activity = agreeAndLaunch()
        tap("本机号码一键登录")
        runUntil { activity.top() == CompleteProfileKey }
        val account = server.state.accounts.values.single()
        assertEquals(account.uid, app.session.userId)
        assertEquals(11, account.phone.length)
    }

    @Test
    fun wechatSignInCreatesAnAccountForItsOpenId() {
        val activity = agreeAndLaunch()
        signInChoice(1)
        runUntil { activity.top() == CompleteProfileKey }
        val uid = server.state.openIds.entries.single { it.key.startsWith("wechat:") }.value
        assertEquals(uid, app.session.userId)
    }

    @Test
    fun douyinSignInLogsInWithTheCodeItsEntryPageGets() {
        // A start after consent was given, at which the app sets its sign-in SDKs up.
        runBlocking { app.session.enableRememberMe() }
        app.onStartupComplete()
        val activity = launch()
        runUntil { activity.top() == LoginNavKey }
        signInChoice(0)
        // Douyin's answer opens the app's entry page, which hands the code on.
        Robolectric.buildActivity(DouYinEntryActivity::class.java, Shadows.shadowOf(activity).nextStartedActivity).setup()
        runUntil { activity.top() == CompleteProfileKey }
        val uid = server.state.openIds.entries.single { it.key.startsWith("douyin:") }.value
        assertEquals(uid, app.session.userId)
    }
}
