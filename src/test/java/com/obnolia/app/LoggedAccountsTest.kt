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
import unnamed.ApiResponse
import unnamed.CompleteProfileKey
import unnamed.LoginNavKey
import unnamed.PwdLoginKey
import unnamed.RemoteUserBasicInfo
import unnamed.SettingsStore
import unnamed.UidRequest

/** The accounts logged in on this device, as the switch-account list reads them (AccountRepository). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LoggedAccountsTest : AppUiTest() {

    private fun tap(text: String) {
        runUntil { shows(text) }
        compose.onAllNodes(hasText(text), useUnmergedTree = true)[0].performClick()
    }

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
        val api = object : SettingsStore {
            override suspend fun getUserBasicInfo(request: UidRequest?): ApiResponse<RemoteUserBasicInfo> = error("not called")
        }
        AccountRepository(Room.databaseBuilder(app, PlatformDatabase::class.java, "app_platform.db").build(), app.session, api)
    }

    private fun listed(): List<String> = runBlocking { accounts.loggedAccountsFlow.first() }.map { it.uid }

    @Test
    fun aSecondAccountLoggedInShowsBesideTheFirst() {
        val first = server.state.newAccount("13900000031", "86").apply { password = "secret1" }
        val second = server.state.newAccount("13900000032", "86").apply { password = "secret2" }
        val activity = launch()
        tap("同意")
        runUntil { activity.top() == LoginNavKey }
        passwordLogin(activity, first, "secret1")
        // The first session expires (code 1001 on the profile's next request), which leads back to the login page.
        server.state.tokens.clear()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("小明")
        tap("完成")
        runUntil { activity.top() == LoginNavKey }
        passwordLogin(activity, second, "secret2")
        assertEquals(listOf(first.uid, second.uid), listed().sorted())
    }
}
