package com.obnolia.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.room.Room
import atom.core.database.PlatformDatabase
import backend.Account
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccountRepository
import unnamed.CompleteProfileKey
import unnamed.HomeSharedNavKey
import unnamed.LoginNavKey
import unnamed.PwdLoginKey
import unnamed.SwitchAccountRoute
import unnamed.SettingsStore
import java.lang.reflect.Proxy

/** The accounts logged in on this device (AccountRepository), as the switch-account page lists them and switches between them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LoggedAccountsTest : AppUiTest() {

    /** On the login page, logs [account] in with its password (agreeing where asked) and waits until the device's list holds it. */
    private fun passwordLogin(activity: MainActivity, account: Account, password: String) {
        tap("账号密码登录")
        runUntil { activity.top() == PwdLoginKey }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(account.phone)
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement(password)
        tap("登录")
        runUntil { shows("同意并继续") || activity.top() == CompleteProfileKey }
        if (activity.top() != CompleteProfileKey) tap("同意并继续")
        runUntil { activity.top() == CompleteProfileKey }
        runUntil { account.uid in listed() }
    }

    private val accounts by lazy {
        // The switch list reads the stored accounts only: no call of the user API is made.
        val api = Proxy.newProxyInstance(SettingsStore::class.java.classLoader, arrayOf(SettingsStore::class.java)) { _, _, _ -> error("not called") } as SettingsStore
        AccountRepository(Room.databaseBuilder(app, PlatformDatabase::class.java, "app_platform.db").build(), app.session, api)
    }

    private fun listed(): List<String> = runBlocking { accounts.loggedAccountsFlow.first() }.map { it.uid }

    @Test
    fun aSecondAccountLoggedInShowsBesideTheFirstAndTheFirstCanBeSwitchedBackTo() {
        val first = server.state.newAccount("13900000031", "86").apply { password = "secret1" }
        val second = server.state.newAccount("13900000032", "86").apply { password = "secret2" }
        val activity = launch()
        tap("同意")
        runUntil { activity.top() == LoginNavKey }
        passwordLogin(activity, first, "secret1")
        // The first session expires (code 1001 on the profile's next request), which leads back to the login page.
        val firstTokens = HashMap(server.state.tokens)
        server.state.tokens.clear()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("小明")
        tap("完成")
        runUntil { activity.top() == LoginNavKey }
        passwordLogin(activity, second, "secret2")
        assertEquals(listOf(first.uid, second.uid), listed().sorted())
        // The first account's stored token is still good on the server: the switch page signs in with it.
        server.state.tokens.putAll(firstTokens)
        activity.navigator.navigate(SwitchAccountRoute, null)
        runUntil { shows("ID:${first.uid}") && shows("ID:${second.uid}") && shows("当前账号") }
        tap("切换到账号")
        runUntil { app.session.userId == first.uid && activity.top() == HomeSharedNavKey }
        assertEquals(first.uid, app.session.userId)
    }
}
