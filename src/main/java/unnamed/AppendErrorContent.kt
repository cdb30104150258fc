package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * A record page's list: each loaded record as its row (a gift record as [GiftRecordComponent], a diamond record as [DiamondFlowItemComponent]), then the next
 * page's state (loading, or a failure that retries when tapped). Without [pagingItems], the failure row alone.
 */
@Composable
fun AppendErrorContent(pagingItems: LazyPagingItems<*>? = null) {
    if (pagingItems == null) {
        AppText(text = "加载失败")
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(pagingItems.itemCount) { index ->
            when (val item = pagingItems[index]) {
                is GiftRecordItem -> GiftRecordComponent(item)
                is UiDiamondRecord -> DiamondFlowItemComponent(DiamondFlowItem.of(item))
            }
        }
        item {
            when (pagingItems.loadState.append) {
                is LoadState.Loading -> AppendLoading()
                is LoadState.Error -> AppendError(pagingItems)
                else -> {}
            }
        }
    }
}
