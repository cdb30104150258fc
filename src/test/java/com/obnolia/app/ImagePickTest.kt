package com.obnolia.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import github.leavesczy.matisse.internal.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ImageSelectorContainer

/**
 * Picking a square image: the system picker answers with an image file, which (no crop app here) reaches the caller;
 * the Matisse picker page, finding no media in the store, hands on the image the system picker answers with.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class ImagePickTest {
    private val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule val chain: RuleChain = withBareActivity(rule)

    @Test
    fun pickedImageReachesTheCaller() {
        var picked: Uri? = null
        rule.setContent { ImageSelectorContainer(Modifier.size(80.dp), { _, uri -> picked = uri }, 1f) { Text("头像") } }
        rule.onNodeWithText("头像").performClick()
        val image = Uri.fromFile(File("src/main/res/drawable/ic_back.png").absoluteFile)
        val activity = shadowOf(rule.activity)
        val request = activity.nextStartedActivityForResult
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(image))
        rule.waitForIdle()
        assertEquals(image, picked)
    }

    @Test
    fun matissePickerHandsOnTheSystemPickersImage() {
        val controller = Robolectric.buildActivity(MatisseActivity::class.java).setup()
        val picker = controller.get()
        val image = Uri.fromFile(File("src/main/res/drawable/ic_back.png").absoluteFile)
        val shadow = shadowOf(picker)
        // The store is read off the main thread; the system picker opens once it has answered with nothing.
        repeat(200) { if (shadow.peekNextStartedActivityForResult() == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        val request = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(image))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(image, shadow.resultIntent.data)
        controller.pause().stop().destroy()
    }
}
