package com.obnolia.app

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation3.runtime.NavKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.shadows.ShadowLooper
import unnamed.connectEmulatedNetwork

/** What the app tests share: the backend replacement for each test, the app pointed at it, and a way to let the app run. */
abstract class AppUiTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    protected val server = BackendServer()
    protected val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        System.setProperty("app.server", server.start())
        connectEmulatedNetwork(app)
        // WorkManager is process-wide under Robolectric: this test's workers run on this test's App.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    }

    @After
    fun stop() {
        server.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /** Lets the app run (requests on real threads, the main looper and frames) until [done] or 15 s. */
    protected fun runUntil(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            compose.mainClock.advanceTimeBy(100)
        }
    }

    /** Launches MainActivity with [intent] (the launcher's by default). */
    protected fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity {
        lateinit var activity: MainActivity
        ActivityScenario.launch<MainActivity>(intent).onActivity { activity = it }
        return activity
    }

    protected fun MainActivity.top(): NavKey? = navigator.backStack?.lastOrNull()

    protected fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
}
