package com.obnolia.app

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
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
import unnamed.connectEmulatedNetwork

/** What the app stores survives a restart: the login, which the launch's token check takes home, and the user's font size. */
@RunWith(RobolectricTestRunner::class)
class RestartTest {
    private val server = BackendServer()
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        System.setProperty("app.server", server.start())
        connectEmulatedNetwork(app)
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper (view-model work) until [done] or 15 s. */
    private fun runUntil(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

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

        // The app stops: its stores close with its scope, and the next start opens them again from their files.
        runBlocking { app.appScope.coroutineContext.job.cancelAndJoin() }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val session = UserSessionManager(app, scope, AppModule.dataStore(app, scope), DatabaseRegistry(app), DataStoreRegistry(app))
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
    }
}
