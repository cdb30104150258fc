/*
 * Wraps content in a clickable box that clears the current focus and then opens the system picker
 * limited to videos. The chosen Uri is passed to onSelected together with the current context
 * through selectorCallback.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager

@Composable
fun VideoSelectorContainer(
    modifier: Modifier = Modifier,
    onSelected: (Context, Uri) -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    val appContext = LocalContext.current
    val focusManager = LocalFocusManager.current
    val pickMediaLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = remember(onSelected, appContext) { appContext.selectorCallback(onSelected) }
    )
    Box(
        modifier = modifier.debounceClick {
            // Focus is cleared before the picker opens, so any focused text field gives up focus
            // first.
            focusManager.clearFocus()
            pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
        },
        contentAlignment = Alignment.TopStart,
        content = content
    )
}
