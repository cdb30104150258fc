/*
 * Builds the day record screen. A pull-to-refresh container wraps a padded lazy list. The list
 * starts with a centered overview title and then shows one summary card for each entry of the
 * state's sum array. A separate lazy list renders log records as items and passes taps on them
 * back to its caller.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DayRecordScreen(
    state: DayRecordState,
    modifier: Modifier = Modifier,
    onRefresh: (Boolean) -> Unit,
    onAction: (DayRecordAction) -> Unit,
) {
    // Every pull calls onRefresh with true, and the refreshing flag is read only from the state.
    AppRefreshContainer(
        refreshing = state.isRefreshing, onRefresh = {
            onRefresh(true)
        }, content = {
            LazyColumn(
                modifier = modifier,
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                item {
                    LiveRecordTitle("今日概览", false)
                }
                state.sumArray.withIndex().forEach {
                    item {
                        // Cards of type HasLive are disabled. For the other cards, the click
                        // handler's it is the card's DaySumRecordItemType, which is passed on as
                        // the action.
                        DaySumRecordComponent(record = it.value,
                            enabled = it.value.type != DaySumRecordItemType.HasLive,
                            onClick = {
                                onAction(it)
                            }
                        )
                    }
                }
                item {

                }
            }
        })
}

@Composable
fun LogListView(
    logs: DayRecordLogs,
    modifier: Modifier,
    onItemClick: (DayRecordLog) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        logs.records.forEach {
            item {
                LogItem(it, onItemClick)
            }
        }
    }
}
