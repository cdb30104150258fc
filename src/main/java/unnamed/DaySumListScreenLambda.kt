/*
 * Chooses what to draw by kind: kind 0 wraps the list in AppRefreshContainer, padded by the
 * PaddingValues it receives, and any other kind draws a LazyColumn of days inside that container's
 * BoxScope. The container's content builds a new instance with kind 1, so both levels share the
 * same listState and onDayClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DaySumListScreenLambda(
    val listState: DayListState,
    val onDayClick: (() -> Unit) -> Unit,
    val kind: Byte,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 needs a PaddingValues scope; any other value fails this cast with an
                // exception.
                val it = scope as PaddingValues
                AppRefreshContainer(
                    isRefreshing = remember(listState) {
                        // Remembered per listState, and its value is cast to Boolean, so the
                        // derived state must yield one.
                        derivedStateOf(DayListEmptyState(listState, 7))
                    }.value as Boolean,
                    onRefresh = remember(onDayClick) { DayKindProvider(onDayClick, 28) },
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize(),
                ) {
                    DaySumListScreenLambda(listState, onDayClick, 1)(this)
                }
            }
            else -> {
                scope as BoxScope
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp, 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = remember(listState, onDayClick) { DayListContent(listState, onDayClick, 10) },
                )
            }
        }
    }
}
