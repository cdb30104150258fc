package unnamed

import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import github.leavesczy.matisse.MediaResource

/** What the picker page shows (MatissePage and its grid): whether the capture cell leads, and the media found. */
class CaptureState(val data: Data) {
    class Data(val canCapture: Boolean, val items: List<MatisseMediaItem>)
}

/** One medium in the picker's grid: its store id, album, the picked record, and whether it is ticked. */
class MatisseMediaItem(
    val mediaId: Long,
    val bucketId: String,
    val bucketName: String,
    val mediaResource: MediaResource,
    val selectState: MutableState<Boolean>,
)

/** The picker's loader state (MediaLoader): which media it lists (a MIME prefix) and whether items start ticked. */
class MediaViewModel(application: Application, val mediaType: String = "image/", val initialSelectState: Boolean = false) :
    AndroidViewModel(application) {
    /** One row of the device's media store. */
    class StoreMedia(val id: Long, val uri: Uri, val path: String, val name: String, val mimeType: String, val mediaId: Long, val bucketId: String, val bucketName: String)
}

/** The device's media of [mediaType] (a MIME prefix), newest first, from its media store; null where the store answers nothing. */
fun loadMediaResources(application: Application, mediaType: String): List<MediaViewModel.StoreMedia>? {
    val columns = arrayOf(
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
    )
    val store = MediaStore.Files.getContentUri("external")
    return application.contentResolver.query(
        store, columns, "${MediaStore.MediaColumns.MIME_TYPE} LIKE ?", arrayOf("$mediaType%"),
        "${MediaStore.MediaColumns.DATE_MODIFIED} DESC",
    )?.use { cursor ->
        buildList {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                add(MediaViewModel.StoreMedia(
                    id, ContentUris.withAppendedId(store, id), cursor.getString(1).orEmpty(), cursor.getString(2).orEmpty(),
                    cursor.getString(3).orEmpty(), id, cursor.getString(4).orEmpty(), cursor.getString(5).orEmpty(),
                ))
            }
        }
    }
}

/** The picker page's grid (as its sibling ListContents lays it out): the capture cell first where allowed, then the media. */
@Composable
fun MatisseMediaGrid(
    captureState: CaptureState,
    innerPadding: PaddingValues,
    onCapture: () -> Unit,
    onItemSelected: (MatisseMediaItem) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier.fillMaxSize().padding(innerPadding),
        contentPadding = PaddingValues(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
    ) {
        if (captureState.data.canCapture) {
            item(key = "CaptureItem", contentType = "CaptureItem") { CaptureItem(Modifier.animateGridItem(this), onCapture) }
        }
        items(captureState.data.items, key = { it.mediaId }) { item ->
            MediaItem(Modifier.animateGridItem(this), item, onItemSelected, onItemSelected)
        }
    }
}

/** The picker page's top bar: the album the media come from. */
@Composable
fun ListSectionFactory(captureState: CaptureState) {
    Box(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
        Text(captureState.data.items.firstOrNull()?.bucketName.orEmpty(), color = Color.White)
    }
}

/** The picker page's bottom bar: the preview button (live while something is ticked) and the count ticked of the most allowed. */
@Composable
fun ComposeLambda(captureState: CaptureState, bottomBarState: BottomBarState, onPreview: () -> Unit) {
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onPreview, enabled = bottomBarState.previewButtonClickable) { Text("预览") }
        Text("${bottomBarState.selectedImageSize}/${bottomBarState.maxSelectable}", color = Color.White)
    }
}
