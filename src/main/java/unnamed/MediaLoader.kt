/*
 * Loads media entries on `Dispatchers.Default`, then wraps each entry as a `MatisseMediaItem` with
 * its own selection state.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import github.leavesczy.matisse.MediaResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaLoader(private val viewModel: MediaViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): List<MatisseMediaItem> {
        val application = viewModel.getApplication<Application>()
        val mediaType = viewModel.mediaType
        val resources = withContext(Dispatchers.Default) { loadMediaResources(application, mediaType) }
        // A null or empty result from the loader becomes an empty list.
        if (resources.isNullOrEmpty()) return emptyList()
        return resources.mapNotNull { entity ->
            val resource = MediaResource(entity.id, entity.uri, entity.path, entity.name, entity.mimeType)
            // Each item gets a separate `mutableStateOf`, seeded from `initialSelectState`, so
            // selecting one item leaves the others unchanged.
            MatisseMediaItem(entity.mediaId, entity.bucketId, entity.bucketName, resource, mutableStateOf(viewModel.initialSelectState))
        }
    }
}
