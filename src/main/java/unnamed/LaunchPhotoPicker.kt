/*
 * Opens the system photo picker limited to images, but only when the share state has photos
 * enabled. The picked Uri, or null on cancel, goes to the launcher's own result callback.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.State

private suspend fun launchPhotoPicker(photoPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>, uiState: State<ShareUiState>) {
        when (uiState.value.photoEnabled) {
            true -> photoPickerLauncher.launch(
                PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly),
            )
            else -> {}
        }
    }
