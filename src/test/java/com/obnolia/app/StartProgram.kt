package com.obnolia.app

import androidx.activity.ComponentActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.io.File
import kotlin.math.abs
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * README's start command (not part of the test run): Robolectric creates App and calls onCreate, then
 * MainActivity is launched with the launcher intent (and the deep link in -Dstart.link, if any); the
 * steps in -Dstart.steps (one a line: tap:TEXT, type:TEXT=VALUE, back, wait:SECONDS, png:FILE) are
 * driven as a user would (TEXT of type: is a field's text or its hint; a VALUE of sms:PHONE is the last
 * SMS code the backend sent to PHONE); the window is saved as a PNG and the texts on screen are printed.
 * The backend replacement (stubs/server) runs on this machine, and the app's hosts point at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class StartProgram {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: ComponentActivity

    companion object {
        private val backend = BackendServer()

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("app.server", backend.start())
            ShadowLog.stream = System.out // the app's log, in target/start.log
            timber.log.Timber.plant(timber.log.Timber.DebugTree()) // the app's own log reaches Timber too
        }
    }

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        unnamed.connectEmulatedNetwork(context)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        System.getProperty("start.link")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        val scenario = ActivityScenario.launch<ComponentActivity>(intent)
        scenario.onActivity { activity = it }
        settle(3)
        val out = StringBuilder()
        for (step in System.getProperty("start.steps").orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }) {
            out.append("> ").append(step).append('\n')
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                // The text itself when a node shows just it, else the first node whose text holds it.
                "tap" -> (compose.onAllNodes(hasText(arg), useUnmergedTree = true).takeIf { it.fetchSemanticsNodes().isNotEmpty() }
                    ?: compose.onAllNodes(hasText(arg, substring = true), useUnmergedTree = true))[0].performClick()
                "type" -> field(arg.substringBefore('=')).performTextReplacement(arg.substringAfter('=').let { v ->
                    if (v.startsWith("sms:")) backend.lastSmsCode(v.removePrefix("sms:")).orEmpty() else v })
                "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                "wait" -> settle(arg.toLongOrNull() ?: 1)
                "png" -> savePng(File(arg))
                else -> out.append("unknown step\n")
            }
            settle(1)
        }
        savePng(File(System.getProperty("start.png") ?: "target/start.png"))
        out.append("activity: ").append(activity.javaClass.name).append('\n').append(screenTexts())
        File("target/start-texts.txt").writeText(out.toString())
        println(out)
    }

    /** The field showing [text], else the field level with the hint showing it. */
    private fun field(text: String): SemanticsNodeInteraction {
        val own = compose.onAllNodes(hasSetTextAction() and hasText(text, substring = true), useUnmergedTree = true)
        if (own.fetchSemanticsNodes().isNotEmpty()) return own[0]
        val y = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true)[0].fetchSemanticsNode().boundsInRoot.center.y
        val fields = compose.onAllNodes(hasSetTextAction(), useUnmergedTree = true)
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
