package unnamed

import android.net.Uri

/** One of the account's covers as the cover page lists it (CoverUploadViewModel.coverState): its url, id and review status. */
data class CoverItem(val uri: String, val id: Int, val status: Int)

/** What the cover page asks of [CoverUploadViewModel.handleEvent]. */
sealed interface CoverEvent {
    data class UploadCover(val uri: Uri) : CoverEvent
    data class DeleteCover(val item: CoverItem) : CoverEvent
    data class SetDefault(val item: CoverItem) : CoverEvent
}

/** [CoverEvent] under the name UiIntentForwarder hands to the view model. */
typealias CoversUiIntent = CoverEvent

/** [CoverUploadViewModel.handleEvent] under the name UiIntentForwarder calls. */
fun CoverUploadViewModel.onUiIntent(intent: CoversUiIntent) = handleEvent(intent)

/** A cover chosen by its place in the list (SendIntentCoroutine). */
sealed interface CoverUploadIntent

data class SelectCover(val index: Int) : CoverUploadIntent
