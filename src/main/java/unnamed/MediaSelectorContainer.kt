/*
 * Wraps composable content in a top-start Box whose debounced click handler receives a
 * visual-media picker launcher. Picker results go to a callback that also holds a second launcher
 * built on MediaPickerConfig. Both launchers and their callbacks are remembered, so they survive
 * recomposition until their keys change.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager

@Composable
fun MediaSelectorContainer(
    modifier: Modifier,
    mode: (Any?, Any?, Any?) -> Unit,
    content: @Composable BoxScope.() -> Unit
) {

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // This launcher is created first because the gallery callback below takes it as an argument.
    // The remember keys mode and context keep one callback until either of them changes.
    val singleCameraLauncher = rememberLauncherForActivityResult(
        contract = MediaPickerConfig(
            spatialMode = 1f
        ), onResult = remember(mode, context) {
            MediaPickCallback(mode, context)
        }
    )

    // singleCameraLauncher is one of the remember keys, so a new camera launcher also yields a new
    // gallery callback.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = remember(context, mode, singleCameraLauncher) {
            MediaPickCallback(context, mode, singleCameraLauncher)
        }
    )

    // composed builds the click modifier during each element's composition, where it captures this
    // call's focusManager and galleryLauncher.
    val selectMediaModifier = modifier.composed {
        timedClickHandler(
            selectOnly = true,
            onClickLabel = null,
            role = null,
            debounceMillis = 1000L,
            focusManager = focusManager,
            launcher = galleryLauncher)
    }

    Box(
        modifier = selectMediaModifier, contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
