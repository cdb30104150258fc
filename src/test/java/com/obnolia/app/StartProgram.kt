package com.obnolia.app

import android.app.Activity
import androidx.activity.ComponentActivity
import android.app.Application
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import backend.publishRelease
import backend.reviewIdentity
import backend.reviewLiveAuth
import java.io.File
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.math.abs
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf

/**
 * README's start command (not part of the test run): Robolectric creates App and calls onCreate, then
 * MainActivity is launched with the launcher intent (and the deep link in -Dstart.link, if any); the
 * steps in -Dstart.steps (one a line: tap:TEXT, type:TEXT=VALUE, switch:TEXT, scroll:TEXT, back, approve:PHONE, link:URI, wait:SECONDS,
 * png:FILE, pick:FILE: the picker the app opened answers with the image FILE, allow: the system grants the permissions the app asked for) are driven as a user would (TEXT of type: is a field's text or its hint, of switch: the switch's
 * label; a VALUE of sms:PHONE is the last SMS code the backend sent to PHONE; link: opens URI in the running
 * app); the window is saved as a PNG and the texts on screen are printed.
 * A step `restart` (or `restart:URI`) stops the app and starts it again, as Android would, on the same device
 * storage and the same server (the next start opens URI, if given): each start is one run of [start].
 * The backend replacement (stubs/server) runs on this machine, and the app's hosts point at it.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp", shadows = [StartProgram.KeptStorage::class, SystemNightMode::class, PageLoadingWebView::class])
class StartProgram(private val run: Int) {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: ComponentActivity

    companion object {
        private val backend = BackendServer()
        private var started = false
        /** The app's storage while it is stopped between two starts. */
        private val device = File("target/start-device")
        /** Each start's deep link and steps: `restart` and `restart:URI` end one start and begin the next. */
        private val starts = System.getProperty("start.steps").orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }
            .fold(listOf(System.getProperty("start.link").orEmpty() to listOf<String>())) { all, step ->
                if (step == "restart" || step.startsWith("restart:")) all + (step.substringAfter(':', "") to listOf())
                else all.dropLast(1) + (all.last().first to all.last().second + step)
            }

        @JvmStatic @ParameterizedRobolectricTestRunner.Parameters(name = "start {0}")
        fun starts(): List<Array<Any>> = starts.indices.map { arrayOf(it) }

        @BeforeClass @JvmStatic
        fun startBackend() {
            if (started) return // the later starts keep the server and the device
            started = true
            device.deleteRecursively()
            System.setProperty("app.server", backend.start())
            ShadowLog.stream = System.out // the app's log, in target/start.log
            timber.log.Timber.plant(timber.log.Timber.DebugTree()) // the app's own log reaches Timber too
        }
    }

    /** Android keeps an app's files while it is stopped: a later start finds what the one before left, before App.onCreate. */
    @Implements(Instrumentation::class)
    class KeptStorage : ShadowInstrumentation() {
        @Implementation
        fun callApplicationOnCreate(app: Application) {
            if (device.isDirectory) device.copyRecursively(app.dataDir, overwrite = true)
            // WorkManager is process-wide under Robolectric: each start's workers run on that start's App (its Hilt worker
            // factory, injected in onCreate), as in a new process.
            WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, params: WorkerParameters) =
                    (app as App).workManagerConfiguration.workerFactory.createWorker(context, name, params)
            }).build()))
            app.onCreate()
        }
    }

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        unnamed.connectEmulatedNetwork(context)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val (link, steps) = starts[run]
        link.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        val scenario = ActivityScenario.launch<ComponentActivity>(intent)
        scenario.onActivity { activity = it }
        settle(3)
        val out = StringBuilder()
        var toast: String? = null
        if (run > 0) out.append("> restart ").append(link).append('\n')
        for (step in steps) {
            out.append("> ").append(step).append('\n')
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                // The text (or an image button's description) itself when a node shows just it, else the first node whose text holds it.
                "tap" -> Regex("(.*)#(\\d+)").matchEntire(arg).let { m -> // TEXT#N: the Nth node showing TEXT
                    val text = m?.groupValues?.get(1) ?: arg
                    (compose.onAllNodes(hasText(text) or hasContentDescription(text), useUnmergedTree = true).takeIf { it.fetchSemanticsNodes().isNotEmpty() }
                        ?: compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true))[(m?.groupValues?.get(2)?.toInt() ?: 1) - 1].performClick()
                }
                "switch" -> beside(arg, isToggleable()).performClick()
                "scroll" -> compose.onAllNodes(hasScrollAction()).let { lists -> // the page's lists scroll until TEXT shows
                    lists.fetchSemanticsNodes().indices.forEach { runCatching { lists[it].performScrollToNode(hasText(arg, substring = true)) } }
                }
                "type" -> beside(arg.substringBefore('='), hasSetTextAction()).performTextReplacement(arg.substringAfter('=').let { v ->
                    if (v.startsWith("sms:")) backend.lastSmsCode(v.removePrefix("sms:")).orEmpty() else v })
                // The window in front takes the back key, as on Android: the last dialog still showing (a room's sheet), else the activity.
                "back" -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed() ?: scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                "approve" -> backend.state.let { state -> // stubs/server's operator approves what PHONE's account sent for review
                    val uid = state.accounts.values.first { it.phone == arg }.uid
                    if (uid in state.identities) state.reviewIdentity(uid, true)
                    (1..3).filter { "$uid:$it" in state.liveAuths }.forEach { state.reviewLiveAuth(uid, it, true) }
                }
                "release" -> arg.substringAfter(':').let { name -> // stubs/server's operator publishes version CODE as NAME (a package of 2 MB)
                    backend.state.publishRelease(arg.substringBefore(':').toLong(), name, "版本 $name", ByteArray(2 shl 20) { (it % 251).toByte() })
                }
                "link" -> scenario.onActivity { // a link opened while the app runs reaches the activity as a new intent
                    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
                }
                "pick" -> scenario.onActivity { // the system's picker answers the app's last request with the image FILE
                    val request = shadowOf(it).nextStartedActivityForResult
                    shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(arg).absoluteFile)))
                }
                "allow" -> scenario.onActivity { // the system's permission dialog grants the app's last request
                    val request = shadowOf(it).lastRequestedPermission
                    shadowOf(it.application).grantPermissions(*request.requestedPermissions)
                    it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
                }
                "live" -> out.append(backend.goLiveAs(arg.substringBefore('='), arg.substringAfter('='))) // PHONE goes live on stubs/server with the title TEXT (StartRoomUser.kt)
                "payroom" -> out.append("payroom ${arg.substringBefore('=')}: " + backend.postAs(arg.substringBefore('='), "api/api/v2/live/open_pay_room",
                    buildJsonObject { put("price", arg.substringAfter('=').toInt()) }) + "\n") // PHONE's open room made paid at PRICE, as its more menu's 付费房间 does
                "club" -> out.append(backend.fanClubAs(arg.substringBefore('='), arg.substringAfter('='))) // PHONE names its fan club NAME on stubs/server (StartFanClub.kt)
                "as" -> out.append(backend.roomLineAs(arg.substringBefore('='), arg.substringAfter('='))) // a second user says TEXT in the newest open room (StartRoomUser.kt)
                "bottom" -> compose.tapBottom(arg.toInt()) // the Nth clickable from the left of the page's lowest row (StartRoomUser.kt)
                "tapbelow" -> compose.tapBelow(arg) // the nearest clickable under TEXT (an icon alone), at its lower edge (StartRoomUser.kt)
                "wait" -> settle(arg.toLongOrNull() ?: 1)
                "png" -> { scenario.onActivity { activity = it }; savePng(File(arg)) }
                "texts" -> out.append(screenTexts()) // the texts on screen now, as at the end
                else -> out.append("unknown step\n")
            }
            settle(1)
            // An activity of the app that it started (Alipay's page) runs as Android would start it.
            shadowOf(context).nextStartedActivity?.takeIf { it.component?.packageName == context.packageName && it.component?.className != activity.javaClass.name }?.let {
                @Suppress("UNCHECKED_CAST") Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup()
                settle(2)
            }
            ShadowToast.getTextOfLatestToast()?.takeIf { it != toast }?.let { toast = it; out.append("toast: ").append(it).append('\n') }
        }
        scenario.onActivity { activity = it } // a night-mode switch recreates it
        savePng(File(System.getProperty("start.png") ?: "target/start.png"))
        out.append("activity: ").append(activity.javaClass.name).append('\n').append(screenTexts())
        File("target/start-texts.txt").apply { if (run == 0) writeText(out.toString()) else appendText(out.toString()) }
        println(out)
        if (run < starts.lastIndex) { // the app stops; its files stay for the next start
            scenario.onActivity { it.intent = intent } // a link: step's intent replaced it; the scenario knows its activity by the launch intent
            scenario.close()
            settle(1)
            device.deleteRecursively()
            context.dataDir.copyRecursively(device)
        }
    }

    /** The [kind] of node (a field, a switch) showing [text], else the one level with the text (a hint, a label). */
    private fun beside(text: String, kind: SemanticsMatcher): SemanticsNodeInteraction {
        val own = compose.onAllNodes(kind and hasText(text, substring = true), useUnmergedTree = true)
        if (own.fetchSemanticsNodes().isNotEmpty()) return own[0]
        val y = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true)[0].fetchSemanticsNode().boundsInRoot.center.y
        val fields = compose.onAllNodes(kind, useUnmergedTree = true)
        return fields[fields.fetchSemanticsNodes().indices.minBy { abs(fields[it].fetchSemanticsNode().boundsInRoot.center.y - y) }]
    }

    private fun settle(seconds: Long) {
        repeat(seconds.toInt() * 10) {
            Thread.sleep(100) // requests and storage run on real threads meanwhile
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            compose.mainClock.advanceTimeBy(100)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun screenTexts(): String {
        val sb = StringBuilder()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { sb.append(it.text).append('\n') }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { sb.append("[field] ").append(it.text).append('\n') }
            node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { sb.append("[switch] ").append(it).append('\n') }
            node.children.forEach(::walk)
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        return sb.toString()
    }

    private fun savePng(file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }
}
