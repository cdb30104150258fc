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
import androidx.compose.ui.graphics.GraphicsLayerScope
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
) : GridCellContent {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must be within uris; an out-of-range index throws rather than showing an empty
        // cell.
        val uri = uris[index]
        // aspectRatio(1f) makes the box as tall as it is wide, giving square cells.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f)) {
            UriImage(uri = uri, modifier = Modifier.matchParentSize())
            // The click lambda captures this cell's uri, so a delete always reports the image
            // drawn here, even if uris changes later.
            ResourceImageButton(resId = R.drawable.ic_delete, modifier = Modifier.align(Alignment.TopEnd).size(20.dp).graphicsLayer(GraphicsLayerBlocks.deleteIconLayer), onClick = { onDelete(uri) })
        }
    }
}

/** A lazy grid's cell drawn for an index (DeletablePhotoItem); the other cell classes take Function4's four untyped arguments. */
fun interface GridCellContent {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int)
}

/** The graphics layers of the photo grid's cells. */
object GraphicsLayerBlocks {
    /** The delete icon's layer: its body is not in the first commit, so the icon is drawn as laid out. */
    val deleteIconLayer: GraphicsLayerScope.() -> Unit = {}
}
