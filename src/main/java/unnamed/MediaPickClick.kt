package unnamed

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.Role

/**
 * The media selector's click, throttled to one per [debounceMillis] while [selectOnly] (the click's enabled
 * flag): it clears the focus, then opens the system picker for an image or a video through [launcher].
 */
fun Modifier.timedClickHandler(
    selectOnly: Boolean,
    onClickLabel: String?,
    role: Role?,
    debounceMillis: Long,
    focusManager: FocusManager,
    launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
): Modifier = throttledClickable(selectOnly, onClickLabel, role, debounceMillis) {
    focusManager.clearFocus()
    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
}
