package com.obnolia.app

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation3.runtime.NavKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.room.Room
import atom.core.database.PlatformDatabase
import backend.Account
import backend.BackendServer
import backend.IdentityApplication
import backend.LiveRoom
import backend.RechargeOrder
import backend.paid
import backend.reviewLiveAuth
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfigRepository
import unnamed.HomeSharedNavKey
import unnamed.SessionEntryPoint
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

    /** Lets the app run (requests on real threads, the main looper and frames) until [done]; fails after 15 s. */
    protected fun runUntil(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // What the app's GlobalSnapshotManager does on Compose's UI dispatcher, which an earlier test may leave
            // marked busy: state written outside composition (a back stack popped from here) reaches the recomposer.
            Snapshot.sendApplyNotifications()
            compose.mainClock.advanceTimeBy(100)
        }
        if (!done()) throw AssertionError("runUntil: the condition was not reached in 15 s")
    }

    private val scenarios = HashMap<MainActivity, ActivityScenario<MainActivity>>()

    /**
     * An anchor certified for live [type] (1 video, 2 radio, 3 party: sent and approved by the server's review) signs in,
     * taps 开播, and its page's 去开启 asks for permissions, which the system grants: the anchor, the activity and what was asked.
     */
    protected fun openGoLive(phone: String, nickname: String, type: Int): Triple<Account, MainActivity, List<String>> {
        val anchor = server.state.newAccount(phone, "86").apply { this.nickname = nickname }
        synchronized(server.state) { server.state.liveAuths["${anchor.uid}:$type"] = IdentityApplication(emptyMap()); server.state.reviewLiveAuth(anchor.uid, type, approved = true) }
        runBlocking {
            app.session.saveSession(anchor.uid, server.state.issueToken(anchor), anchor.nickname, "86", anchor.phone)
            app.session.enableRememberMe()
        }
        val activity = launch()
        tap("我知道了")
        runUntil { compose.onAllNodes(hasContentDescription("开播")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("开播"))[0].performClick()
        tap("去开启")
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        return Triple(anchor, activity, asked.requestedPermissions.toList())
    }

    /** Launches MainActivity with [intent] (the launcher's by default). */
    protected fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity {
        lateinit var activity: MainActivity
        val scenario = ActivityScenario.launch<MainActivity>(intent).onActivity { activity = it }
        scenarios[activity] = scenario
        return activity
    }

    /** Closes this activity as the system ends it (destroyed). */
    protected fun MainActivity.close() = scenarios.getValue(this).close()

    /** Signs [account] in as a remembered session, saved under [nickname]. */
    private fun signIn(account: Account, nickname: String = account.nickname) = runBlocking {
        app.session.saveSession(account.uid, server.state.issueToken(account), nickname, "86", account.phone)
        app.session.enableRememberMe()
    }

    /** Signs [account] in, launches the app and waits for the home tabs. */
    protected fun launchAtHome(account: Account, nickname: String = account.nickname): MainActivity {
        signIn(account, nickname)
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        return activity
    }

    /** Signs [account] in, launches the app and fetches the app config (its IM setting, im_state), as the start-up ConfigWorker does. */
    protected fun launchSignedIn(account: Account) {
        signIn(account)
        launch()
        val db = Room.databaseBuilder(app, PlatformDatabase::class.java, "app_platform.db").build()
        runBlocking { AppConfigRepository(EntryPointAccessors.fromApplication(app, SessionEntryPoint::class.java).apiClient(), db).fetchAppConfig() }
        db.close()
    }

    /** [anchor]'s room [title] opened on stubs/server, and [viewer] signed in (remembered) entering it through its link (type 1), over its socket. */
    protected fun enterRoom(viewer: Account, anchor: Account, title: String): Pair<LiveRoom, MainActivity> {
        val room = LiveRoom(server.state.rooms.size + 1, anchor.uid.toInt(), title, "").also { server.state.rooms += it }
        signIn(viewer)
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse("obnolia://open?type=1&userId=${anchor.uid}")))
        runUntil { shows(title) && synchronized(server.state) { viewer.uid in room.viewers } }
        assertTrue("the viewer entered the room over its socket", synchronized(server.state) { viewer.uid in room.viewers })
        return room to activity
    }

    protected fun MainActivity.top(): NavKey? = navigator.backStack?.lastOrNull()

    protected fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Waits until [text] shows, then taps the first node that holds it. */
    protected fun tap(text: String) {
        runUntil { shows(text) }
        compose.onAllNodes(hasText(text), useUnmergedTree = true)[0].performClick()
    }

    /** Taps the [n]th icon, from the left, of the room's bar (RoomBottomComponent: speak, game, IM, gift, more), the clickables lowest on the page. */
    protected fun tapRoomBar(n: Int) {
        runUntil { compose.onAllNodes(hasContentDescription("close"), true).fetchSemanticsNodes().isNotEmpty() }
        compose.tapBottom(n + 1)
    }

    /** Marks Compose's app-wide UI dispatcher idle again: an earlier test may leave it marked busy, and lists presented on it then never show. */
    protected fun releaseUiDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor]
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(main, false)
    }

    /** [coin] diamonds recharged to [account] through an order the payment provider (this test) reports paid. */
    protected fun recharge(account: Account, coin: Int) {
        val order = RechargeOrder(server.state.wallet.orders.size + 1, "R${account.uid}", account.uid, coin / 10, coin, 1, "充值")
        server.state.wallet.orders += order
        server.paid(order.sn)
    }
}
