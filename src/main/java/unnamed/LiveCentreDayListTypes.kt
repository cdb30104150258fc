package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import kotlinx.collections.immutable.ImmutableList

/*
 * What the live centre's day list (AnchorListViewModel) names and no file declares: its state and actions, and the
 * day's detail pane (the streamer center's detail key) it opens through ToastPresenter.
 */

/** The day list: loading, a failure's message, or the days loaded. */
sealed interface AnchorListState {
    data object Initial : AnchorListState
    data class Error(val message: String?) : AnchorListState
    data class Success(val records: ImmutableList<DaySumRecord>) : AnchorListState
}

/** What the day list asks its view model: load, show a day's detail, close it. */
sealed interface AnchorListAction {
    data object Load : AnchorListAction
    data class ShowDetail(val record: DaySumRecord) : AnchorListAction
    data object Dismiss : AnchorListAction
}

/** A page whose body is [content]: shown as a dialog over the page that opened it. */
class ComposableDialogKey(val content: @Composable () -> Unit) : NavKey

/** Opens the page [key] makes over the current page (ToastPresenter.show { … }); [ToastPresenter.dismiss] closes it. */
fun ToastPresenter.show(key: () -> NavKey) = showDialog(key())

/** A day's detail pane (SteamerCenterGraph's detail key) for its date, live time, valid live time and points, as ItemListViewModel4 takes them. */
fun QuickComputationDrawer(day: String, duration: String, validDuration: String, point: String) =
    StreamerCenterDetailKey(day, duration, validDuration, point)
