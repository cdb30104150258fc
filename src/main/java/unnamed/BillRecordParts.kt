package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// What the bill pages' content (ComposableSlotRenderer, DiamondFlowScreen, VipDetailScreen) reads and calls,
// which no file of the first commit declares.

/** One row of the diamond flow: what moved ([name]), when ([subtitle]), [direction] 1 in or 2 out, and the [amount] unsigned. */
data class DiamondFlowItem(val name: String, val subtitle: String, val direction: Int, val amount: String) {
    companion object {
        /** The row of a diamond record, whose amount carries its sign ("+50", "-20"). */
        fun of(record: UiDiamondRecord): DiamondFlowItem = DiamondFlowItem(
            record.title, record.time,
            when { record.amount.startsWith("-") -> 2; record.amount.startsWith("+") -> 1; else -> 0 },
            record.amount.trimStart('+', '-'),
        )
    }
}

/** The amount's colour of a diamond flow row: what came in in the income pink, what went out in the text colour. */
fun DiamondFlowColorProducer(item: DiamondFlowItem): Color = if (item.direction == 1) Color(0xFFFF587C) else Color.Black

/** A paged list's pull to refresh: loads [items] again from the first page. */
fun RefreshAction(items: LazyPagingItems<*>): () -> Unit = { items.refresh() }

/** The top-up records' list (the bill's 充值记录 content): each loaded record as its row, refreshed by a pull. */
@Composable
fun TopUpRecordsScreen(records: PagingFlowWrapper<Any>, modifier: Modifier) {
    val items = records.flow.collectAsLazyPagingItems()
    AppRefreshContainer(isRefreshing = false, onRefresh = RefreshAction(items), modifier = modifier) { AppendErrorContent(items) }
}

/** The VIP income details: today's total ([topInfo]) over its rows. */
data class VipDetailState(val topInfo: String = "0", val vipDetailList: List<VipDetailItem> = emptyList())

/** One VIP income row: what, when, and the [amount] in fen. */
data class VipDetailItem(val title: String, val time: String, val amount: Long)

/** The VIP income details page's state; ComposableLambda5's dialog makes it for its [key]. */
@HiltViewModel(assistedFactory = VipDetailViewModel.Factory::class)
class VipDetailViewModel @AssistedInject constructor(@Assisted val key: VipDetailDialogKey) : ViewModel() {
    val uiState: StateFlow<VipDetailState> = MutableStateFlow(VipDetailState())

    @AssistedFactory
    interface Factory {
        fun create(key: VipDetailDialogKey): VipDetailViewModel
    }
}

/** An amount in fen as yuan with two decimals (1234 → "12.34"). */
fun Long.toFormatYuan(): String = java.math.BigDecimal.valueOf(this, 2).toPlainString()

/** The VIP details list's content (kind 18): today's total at the top, drawn by ComposableSlotRenderer 5 over [state]. */
class TaggedCallback(private val state: State<Any?>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as LazyListScope).item(
            content = ComposableSlotRenderer(state, 5) as @Composable LazyItemScope.() -> Unit
        )
        return Unit
    }
}

/** The account's paging values as the wall page reads them; no file reads its fields. */
data class PagingValue(val first: Any? = null, val second: Any? = null, val third: Any? = null)

/** The wall page: the members' list of [state], refreshed by a pull. */
@Composable
fun WallScreen(state: ListUiState, modifier: Modifier) {
    @Suppress("UNCHECKED_CAST")
    val items = (state.membersPaging as PagingFlowWrapper<Any>).flow.collectAsLazyPagingItems()
    AppRefreshContainer(isRefreshing = false, onRefresh = RefreshAction(items), modifier = modifier) { AppendErrorContent(items) }
}
