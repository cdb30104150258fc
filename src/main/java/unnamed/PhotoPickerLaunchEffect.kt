/*
 * Launches the system photo picker, limited to images, when the UI state asks for it; the picked
 * Uri comes back through the launcher's own callback.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.State

class PhotoPickerLaunchEffect(
    private val photoPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri>,
    private val uiState: State<UiState>
) {

    suspend operator fun invoke() {
        // Reads the current state at call time and does not clear the flag.
        if (uiState.value.isPhotoPickerRequested) {
            photoPickerLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia
                        .ImageOnly))
        }
    }
}
