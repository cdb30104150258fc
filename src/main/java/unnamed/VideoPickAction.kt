/*
 * Serves as a debounced click handler that opens the system picker for videos only. The last
 * accepted click time lives in the caller's MutableLongState, so it survives recomposition and any
 * handlers sharing that state share one window. Focus is cleared before the picker opens, so no
 * text field keeps the keyboard up behind it.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.focus.FocusManager

class VideoPickAction(
    private val debounceMillis: Long,
    private val lastClickTime: MutableLongState,
    private val focusManager: FocusManager,
    private val pickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that arrive within the debounce interval
        if (currentTime - lastClickTime.longValue >= debounceMillis) {
            // Only accepted clicks move the stamp. With debounceMillis 500 and a stamp of 1000, a
            // click at 1300 is ignored, and one at 1500 launches and moves the stamp to 1500.
            lastClickTime.longValue = currentTime
            focusManager.clearFocus()
            pickerLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.VideoOnly
                )
            )
        }
    }
}
