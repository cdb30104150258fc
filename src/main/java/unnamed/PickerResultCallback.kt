package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import github.leavesczy.matisse.MediaResource
import kotlinx.coroutines.launch

/**
 * The results [MediaPickerActivity] registers for, by [kind]: 0 the storage permission (granted opens the
 * picker), 1 the camera permission (granted starts the capture), 2 the capture itself (taken hands on the
 * captured image at [MediaPickerActivity.selectedUri]); a refusal or a cancelled capture ends the pick.
 */
class PickerResultCallback(private val activity: MediaPickerActivity, private val kind: Byte) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        when {
            !result -> activity.onPermissionDenied()
            kind == 0.toByte() -> activity.launchPicker()
            kind == 1.toByte() -> activity.lifecycleScope.launch { activity.imageCaptureContinuation() }
            else -> activity.selectedUri?.let { uri: Uri ->
                activity.onMediaSelected(MediaResource(0, uri, uri.path.orEmpty(), uri.lastPathSegment.orEmpty(), "image/jpeg"))
            } ?: activity.onPermissionDenied()
        }
    }
}
