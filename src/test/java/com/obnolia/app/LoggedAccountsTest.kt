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

    /** Logs [account] in on the password page; the agreement is confirmed where the page asks for it. */
    private fun passwordLogin(activity: MainActivity, account: Account, password: String) {
        activity.navigator.navigate(PwdLoginKey, null)
        runUntil { activity.top() == PwdLoginKey }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(account.phone)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        tap("登录")
        runUntil { shows("同意并继续") || app.session.userId == account.uid }
        if (shows("同意并继续")) tap("同意并继续")
        runUntil { app.session.userId == account.uid }
    }

    @Test
    fun aSecondAccountLoggedInShowsBesideTheFirst() {
        val first = server.state.newAccount("13900000031", "86").apply { password = "secret1" }
        val second = server.state.newAccount("13900000032", "86").apply { password = "secret2" }
        val activity = launch()
        tap("同意")
        runUntil { activity.top() == LoginNavKey }
        passwordLogin(activity, first, "secret1")
        passwordLogin(activity, second, "secret2")

        val database = Room.databaseBuilder(app, PlatformDatabase::class.java, "app_platform.db").build()
        val api = object : SettingsStore {
            override suspend fun getUserBasicInfo(request: UidRequest?): ApiResponse<RemoteUserBasicInfo> = error("not called")
        }
        val accounts = AccountRepository(database, app.session, api)
        var listed = emptyList<String>()
        runUntil { listed = runBlocking { accounts.loggedAccountsFlow.first() }.map { it.uid }; listed.size == 2 }
        assertEquals(listOf(first.uid, second.uid), listed.sorted())
    }
}
