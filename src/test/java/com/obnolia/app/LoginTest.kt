package com.obnolia.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation3.runtime.NavKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.CompleteProfileKey
import unnamed.LoginNavKey
import unnamed.PwdLoginKey
import unnamed.ResetPwdKey
import unnamed.SmsLoginKey
import unnamed.connectEmulatedNetwork

/** Log in: by SMS code or password from the login page, resetting the password, and an expired session leading back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = BackendServer()
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val phone = "13900000002"

    @Before
    fun start() {
        System.setProperty("app.server", server.start())
        connectEmulatedNetwork(app)
    }

    @After
    fun stop() = server.stop()

    /** Lets the app run (requests on real threads, the main looper and frames) until [done] or 15 s. */
    private fun runUntil(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            compose.mainClock.advanceTimeBy(100)
        }
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        runUntil { shows(text) }
        compose.onAllNodes(hasText(text), useUnmergedTree = true)[0].performClick()
    }

    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    /** Starts the app and agrees on first start, which leads to the login page. */
    private fun launch(): MainActivity {
        lateinit var activity: MainActivity
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            .onActivity { activity = it }
        tap("同意")
        runUntil { activity.top() == LoginNavKey }
        return activity
    }

    /** Agrees on first start, opens the SMS login, asks for a code for [phone] and types [code] of it. */
    private fun smsLogin(code: (String) -> String): MainActivity {
        val activity = launch()
        tap("手机号登录")
        runUntil { activity.top() == SmsLoginKey.INSTANCE }
        field(0).performTextInput(phone)
        tap("获取验证码")
        tap("完成验证")
        runUntil { server.lastSmsCode(phone) != null }
        field(1).performTextInput(code(server.lastSmsCode(phone)!!))
        tap("登录")
        tap("同意并继续")
        return activity
    }

    private fun MainActivity.top(): NavKey? = navigator.backStack?.lastOrNull()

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
        val activity = launch()
        tap("账号密码登录")
        runUntil { activity.top() == PwdLoginKey }
        field(0).performTextInput(phone)
        field(1).performTextInput("secret1")
        tap("登录")
        tap("同意并继续")
        runUntil { activity.top() == CompleteProfileKey }
        assertEquals(account.uid, app.session.userId)
    }

    @Test
    fun resetPasswordSetsANewOneWithAnSmsCode() {
        val account = server.state.newAccount(phone, "86")
        val activity = launch()
        tap("账号密码登录")
        tap("忘记密码")
        runUntil { activity.top() == ResetPwdKey.INSTANCE }
        field(0).performTextInput(phone)
        tap("获取验证码")
        tap("完成验证")
        runUntil { server.lastSmsCode(phone) != null }
        field(1).performTextInput(server.lastSmsCode(phone)!!)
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
}
