/*
 * Stand-in for the Matisse image picker's activity (io.github.leavesczy:matisse is not served): the first commit's
 * picker page (MatissePage over the media MediaLoader finds in the device's store) on the first commit's
 * MediaPickerActivity, picking through Android's own picker intent (ACTION_GET_CONTENT) where the store lists
 * nothing. The picked image goes back as the result's data; a refusal or a cancelled pick gives RESULT_CANCELED.
 */
package github.leavesczy.matisse.internal

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import github.leavesczy.matisse.MediaResource
import java.io.File
import kotlinx.coroutines.launch
import unnamed.BottomBarState
import unnamed.CaptureState
import unnamed.MatissePage
import unnamed.MediaLoader
import unnamed.MediaPickerActivity
import unnamed.MediaViewModel

class MatisseActivity : MediaPickerActivity() {
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) onPermissionDenied()
        else onMediaSelected(MediaResource(0, uri, uri.path.orEmpty(), uri.lastPathSegment.orEmpty(), contentResolver.getType(uri) ?: "image/*"))
    }
    private val page = mutableStateOf(CaptureState(CaptureState.Data(true, emptyList())))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MatissePage(
                captureState = page.value,
                bottomBarState = BottomBarState(0, 1, false) {},
                onCapture = { permissionLauncher.launch(Manifest.permission.CAMERA) },
                onPreview = {},
                onItemSelected = { onMediaSelected(it.mediaResource) },
            )
        }
        lifecycleScope.launch {
            val media = MediaLoader(MediaViewModel(application))(this)
            page.value = CaptureState(CaptureState.Data(true, media))
            if (media.isEmpty()) launchPicker()
        }
    }

    override fun launchPicker() = picker.launch("image/*")

    override fun onMediaSelected(mediaResource: MediaResource) {
        setResult(RESULT_OK, Intent().setData(mediaResource.uri).putExtra("name", mediaResource.name))
        finish()
    }

    override fun onPermissionDenied() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun prepareCapture() {
        selectedUri = android.net.Uri.fromFile(File(cacheDir, "capture.jpg"))
    }
}
