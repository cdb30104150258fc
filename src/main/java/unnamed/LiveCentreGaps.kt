package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import kotlinx.collections.immutable.ImmutableList

/*
 * What the live centre's day list (AnchorListViewModel) names and no file declares: its state and actions, and the
 * day's detail drawer it shows through ToastPresenter.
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

/** A page whose body is [content] (ToastPresenter.show { … }): shown as a dialog over the page that opened it. */
class ComposableDialogKey(val content: @Composable () -> Unit) : NavKey

/** Opens [content] over the current page; [ToastPresenter.dismiss] closes it. */
fun ToastPresenter.show(content: @Composable () -> Unit) = showDialog(ComposableDialogKey(content))

/** A day's figures: its date, live time, valid live time and points. */
@Composable
fun QuickComputationDrawer(day: String, duration: String, validDuration: String, point: String) {
    Column(
        Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(day)
        Text(duration)
        Text(validDuration)
        Text(point)
    }
}
