package com.obnolia.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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

    /** Starts the app, logs [account] in on the password page (agreeing where asked), then logs it out and closes the app. */
    private fun passwordLogin(account: Account, password: String) {
        val activity = launch()
        runUntil { shows("同意") || activity.top() == LoginNavKey }
        if (activity.top() != LoginNavKey) tap("同意")
        runUntil { activity.top() == LoginNavKey }
        tap("账号密码登录")
        runUntil { activity.top() == PwdLoginKey }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(account.phone)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        tap("登录")
        runUntil { shows("同意并继续") || app.session.userId == account.uid }
        if (app.session.userId != account.uid) tap("同意并继续")
        runUntil { app.session.userId == account.uid }
        // The login stores the account in the device's list; then it logs out.
        runUntil { account.uid in listed() }
        runBlocking { app.session.clearSession() }
        activity.finish()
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
        passwordLogin(first, "secret1")
        passwordLogin(second, "secret2")
        assertEquals(listOf(first.uid, second.uid), listed().sorted())
    }
}
