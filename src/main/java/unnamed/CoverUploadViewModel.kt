/*
 * Exposes the repository's cover entries as a UI list and turns cover events into repository
 * calls. Each update is mapped to CoverItem values in coverState. handleEvent runs every request
 * through launchSafe, and an upload reports its boolean result with a success or error toast.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
class CoverUploadViewModel @Inject constructor(
    val repository: MediaRepository
) : BaseViewModel2() {

    /**
     * Destructuring is positional, so each entry's first three components are taken as id, URL and
     * status. mapLatest drops a mapping still running when a newer update arrives, and the flow
     * holds an empty list until the first update.
     */
    val coverState: StateFlow<List<CoverItem>> = repository.updates
        .mapLatest { state ->
            state.map { (id, url, status) ->
                CoverItem(uri = url, id = id, status = status)
            }.toImmutableList()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(4000),
            initialValue = persistentListOf()
        )

    fun handleEvent(event: CoverEvent) {
        when (event) {
            is CoverEvent.UploadCover -> launchSafe { uploadCover(event.uri) }
            is CoverEvent.DeleteCover -> launchSafe { repository.deleteCover(event.item) }
            is CoverEvent.SetDefault -> launchSafe { repository.setDefaultCover(event.item) }
        }
    }

    suspend fun uploadCover(uri: Uri) {
        if (repository.uploadImage(uri, MediaType.COVER)) {
            val toast = ToastOptions()
            toast.message = "上传封面成功"
            toast.layout = ToastLayout(R.layout.toast_success)
            ToastPresenter.show(toast)
        } else {
            val toast = ToastOptions()
            toast.message = "上传封面失败"
            toast.layout = ToastLayout(R.layout.toast_error, 17)
            ToastPresenter.show(toast)
        }
    }
}
