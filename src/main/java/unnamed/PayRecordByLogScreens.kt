/*
 * Two composables render the same paged list from a PagingFlowWrapper: one as a dialog body with a
 * header and pull-to-refresh, the other inside VoiceChatScaffold with a back action. Each collects
 * the holder's flow into LazyPagingItems and hands those items to PagingListContent with its own
 * integer argument.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun PayRecordByLogDialogScreen(holder: PagingFlowWrapper<Any>, modifier: Modifier) {
    val items = holder.flow.collectAsLazyPagingItems()
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderText(text = "付费收益")
        // Keyed on items and wrapped in derivedStateOf, so readers recompose only when the refresh
        // state starts or stops being Loading, not on every other load state change.
        val isRefreshing by remember(items) {
            derivedStateOf { items.loadState.refresh is LoadState.Loading }
        }
        // Pull-to-refresh calls refresh on the paging items, which restarts the load and turns
        // isRefreshing back on through loadState.
        AppRefreshContainer(
            isRefreshing = isRefreshing,
            onRefresh = items::refresh,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            appendError = { LazyColumn { PagingListContent(items, 18)(this) } }
        )
    }
}

@Composable
fun PayRecordByLogScreen(
    holder: PagingFlowWrapper<Any>,
    modifier: Modifier,
    onBack: () -> Unit
) {
    val items = holder.flow.collectAsLazyPagingItems()
    VoiceChatScaffold(
        modifier = modifier,
        title = "付费收益",
        onBack = onBack,
        appendError = { LazyColumn { PagingListContent(items, 17)(this) } }
    )
}
