/*
 * Wraps caller content in a box that opens the system photo picker, limited to images, when
 * tapped. It passes the chosen Uri and the current Context to onImageSelected. When aspectRatio is
 * given, the picked Uri first goes to a second launcher built from MediaPickerConfig, and only
 * that launcher's non-null result reaches the callback. Without a ratio, the picked Uri goes
 * straight to the callback. A tap within one second of the last accepted tap is ignored.
 */
@file:JvmName("ImageSelectorContainerKt")

package unnamed

import android.content.Context
import android.net.Uri

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager

@Composable
fun ImageSelectorContainer(
    modifier: Modifier = Modifier,
    onImageSelected: (Context, Uri) -> Unit,
    aspectRatio: Float? = null,
    cp: @Composable BoxScope.() -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // A null aspectRatio becomes 1.0 here, but the launcher built from this config is only used
    // when a ratio was given.
    val aspectRatioFrameOption = MediaPickerConfig(aspectRatio ?: 1.0f)

    // This launcher must be declared before pickMultipleMedia, because that launcher's callback
    // refers to it.
    val multipleImagePicker =
        rememberLauncherForActivityResult(contract = aspectRatioFrameOption) { uri ->
            if (uri != null) {
                onImageSelected(context, uri)
            }
        }
    val pickMultipleMedia =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // A cancelled pick yields null and is ignored.
                if (aspectRatio != null) {
                    multipleImagePicker.launch(uri)
                } else {
                    onImageSelected(context, uri)
                }
            }
        }

    // Throttled click: clears focus and opens the media picker
    val gestureModifier = modifier.composed {
        // The remembered time starts at 0, so the first tap always passes the check.
        var lastClickTime by remember { mutableLongStateOf(0L) }
        Modifier.clickable(enabled = true, onClickLabel = null, role = null) {
            val now = System.currentTimeMillis()
            // Example: a tap at 5000 ms is accepted, a tap at 5600 ms is dropped without resetting
            // the timer, and a tap at 6000 ms is accepted.
            if (now - lastClickTime >= 1000L) {
                lastClickTime = now
                focusManager.clearFocus()
                pickMultipleMedia.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        }
    }
    // The caller's modifier is merged into the click handling, so the whole box is the tap target.
    Box(modifier = gestureModifier) {
        cp()
    }
}
