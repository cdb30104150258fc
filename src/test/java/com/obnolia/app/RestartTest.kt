package com.obnolia.app

import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppModule
import unnamed.DataStoreRegistry
import unnamed.DatabaseRegistry
import unnamed.FontSizeType
import unnamed.FontSizeViewModel
import unnamed.HomeSharedNavKey
import unnamed.NavigationRequest
import unnamed.PendingNavDispatcher
import unnamed.RefreshUseCase
import unnamed.SessionEntryPoint
import unnamed.SplashViewModel
import unnamed.UserKeyQuery
import unnamed.UserSessionManager
import unnamed.UserStatistics

/** What the app stores survives a restart: the login, which the launch's token check takes home, the user's font size and the user's own preference store. */
@RunWith(RobolectricTestRunner::class)
class RestartTest : AppUiTest() {
    @Test
    fun aLoginAndTheFontSizeSurviveARestart() {
        val account = server.state.newAccount("13800000003", "86")
        val token = server.state.issueToken(account)
        runBlocking {
            app.session.enableRememberMe()
            app.session.saveSession(account.uid, token, account.nickname, "86", account.phone)
        }
        FontSizeViewModel(RefreshUseCase(app.session)).updateFontSize(16f)
        runUntil { runBlocking { app.session.withUserDb { UserKeyQuery(FontSizeType.FONT).query(it) } } == 16 }
        runBlocking { app.session.withUserStore { applyAnim(UserStatistics(5, 50)) } }

        // The app stops: its stores close with its scope, and the next start opens them again from their files.
        runBlocking { app.appScope.coroutineContext.job.cancelAndJoin() }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val session = UserSessionManager(app, scope, AppModule.dataStore(app, scope), DatabaseRegistry(app), DataStoreRegistry(app, scope))
        // The stored login is back once the store is read, before the splash asks (a start's deep link is routed then).
        runUntil { session.userId == account.uid }
        assertEquals(account.uid, session.userId)
        val navigator = PendingNavDispatcher(session)
        SplashViewModel(EntryPointAccessors.fromApplication(app, SessionEntryPoint::class.java).apiClient(), session, navigator)
        runUntil { navigator.pendingActions.isNotEmpty() }
        assertEquals(HomeSharedNavKey, (navigator.pendingActions.single() as NavigationRequest).key)

        var fontSize = 0f
        val fonts = FontSizeViewModel(RefreshUseCase(session))
        val reader = scope.launch { fonts.fontScale.collect { fontSize = it } }
        runUntil { fontSize == 16f }
        reader.cancel()
        assertEquals(16f, fontSize)
        assertEquals(UserStatistics(5, 50), runBlocking { session.withUserStore { statistics.first() } })
    }
}
