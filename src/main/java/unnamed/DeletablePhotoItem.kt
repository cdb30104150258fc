package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

/**
 * Lazy grid item that shows the image at the given index inside a square box,
 * with a delete icon at its top end that passes that image's [Uri] to [onDelete].
 */
class DeletablePhotoItem(
    val uris: List<Uri>,
    val onDelete: (Uri) -> Unit,
) : ContentFunction {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must be within uris; an out-of-range index throws rather than showing an empty
        // cell.
        val uri = uris[index]
        // aspectRatio(1f) makes the box as tall as it is wide, giving square cells.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f)) {
            uriImage(uri = uri, modifier = Modifier.matchParentSize())
            // The click lambda captures this cell's uri, so a delete always reports the image
            // drawn here, even if uris changes later.
            ResourceImageButton(id = R.drawable.ic_delete, modifier = Modifier.align(Alignment.TopEnd).size(20.dp).graphicsLayer(GraphicsLayerBlocks.deleteIconLayer), onClick = { onDelete(uri) })
        }
    }
}
