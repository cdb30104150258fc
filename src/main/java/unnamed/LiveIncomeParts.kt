package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The live income's tab of the income page (LiveScreen over DiamondFlowViewModel, wallet account type 1): what
// they read and call, which no file declares.

/**
 * What the live income page reports (LiveScreen): its card's exchange and settle buttons. (The first commit's
 * ActionHandler.java, a one-method ladder handler that no file uses, is LadderActionHandler: the two cannot share
 * a type.)
 */
sealed interface ActionHandler {
    data object Exchange : ActionHandler
    data object GiftClick : ActionHandler
}

/** The live income's card as LiveScreen calls it: [onAction] exchanges, [onGiftClick] settles. */
@Composable
fun AccountCard(model: IncomeInfo, modifier: Modifier, onAction: () -> Unit, onGiftClick: () -> Unit) =
    AccountCardComponent(model, modifier, onSettle = onGiftClick, onExchange = onAction)

/** [LiveUiState] as DiamondFlowViewModel builds it, by name; the account card starts empty. */
fun LiveUiState(
    account: BeanInfo = BeanInfo("", "", "", ""),
    receivedPaging: PagingFlowWrapper<DiamondRecordItem>,
    exchangePaging: PagingFlowWrapper<UiExchangeRecord>,
    drawPaging: PagingFlowWrapper<DiamondHistoryItem>,
): LiveUiState = LiveUiState(account, receivedPaging as PagingFlowWrapper<*>, exchangePaging as PagingFlowWrapper<*>, drawPaging as PagingFlowWrapper<*>)

/** This state with the account card replaced. */
fun LiveUiState.copy(account: BeanInfo): LiveUiState = LiveUiState(account, receivedPaging, exchangePaging, drawPaging)

/** The live income's card: its balance (user/get_point_account), all of it settleable and exchangeable. */
suspend fun DiamondFlowRepository.fetchAccount(): Result<BeanInfo> =
    fetchPointAccount().map { BeanInfo("直播收益", it.balance, it.balance, it.balance) }

/** The gifts the account received (the gift log, GiftLogLoader, less what it sent). */
@Suppress("UNCHECKED_CAST")
val DiamondFlowRepository.recordFlow: Flow<PagingData<GiftRecordItem>>
    get() = (pagesSeven as Flow<PagingData<GiftRecordItem>>).map { page -> page.filter { it.type == GiftRecordTab.RECEIVED.value } }

/** The live income's exchanges into diamonds (RecordPageLoaderFour). */
@Suppress("UNCHECKED_CAST")
val DiamondFlowRepository.detailFlow: Flow<PagingData<ExchangeRecordItem>> get() = pagesFour as Flow<PagingData<ExchangeRecordItem>>

/** The live income's settlements (user/get_do_cash_log, type 1): who settled, to which account. */
val DiamondFlowRepository.historyFlow: Flow<PagingData<LiveDrawRecord>>
    get() = Pager(PagingConfig(pageSize = 10)) { LiveDrawSource(accountManager as ApiHolder) }.flow

/** A side of a settlement: its name and id. */
@Serializable
data class DrawParty(val name: String = "", val uid: String = "")

/** A settlement of the live income: from [user] to [target], [amount], at [time] (seconds). */
@Serializable
data class LiveDrawRecord(
    val user: DrawParty = DrawParty(),
    val target: DrawParty = DrawParty(),
    val amount: String = "",
    @SerialName("create_time") val time: Int = 0,
)

/** Pages of the live income's settlements, counted from 1. */
private class LiveDrawSource(private val api: ApiHolder) : PagingSource<Int, LiveDrawRecord>() {
    override fun getRefreshKey(state: PagingState<Int, LiveDrawRecord>): Int? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LiveDrawRecord> = try {
        val page = params.key ?: 1
        val body = api.requestIncomePage(PageRequest(ExchangeType.LIVE.v, page), "api/api/v1/user/get_do_cash_log", LiveDrawRecord.serializer())
        val list = body.list.filterNotNull() as List<LiveDrawRecord>
        LoadResult.Page(list, if (page > 1) page - 1 else null, if (list.isNotEmpty() && page < body.totalPages) page + 1 else null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}

/** A received gift as the live income's first tab shows it. */
class DiamondRecordItem(val gift: GiftRecordItem)

/** An exchange as the live income's second tab shows it. */
fun DiamondDetailItem(dto: ExchangeRecordItem): UiExchangeRecord = dto.toUi()

/** A settlement as the live income's third tab shows it. */
data class DiamondHistoryItem(
    val userName: String, val userId: String, val targetName: String, val targetId: String, val amount: String, val date: String,
)

/** The toast DiamondFlowViewModel shows its failure in. */
typealias Toast = ToastBuilder

/** A failure's text as the app shows it. */
fun Throwable.message(): String? = ComposeErrorFactory.describe(this)

/** The live income's tab [page]: 0 the gifts received, 1 the exchanges, 2 the settlements. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LiveUiStatePage(state: LiveUiState, page: Int) {
    when (page) {
        0 -> RecordList(state.receivedPaging as PagingFlowWrapper<DiamondRecordItem>) { GiftRecordComponent(it.gift) }
        1 -> ExchangeRecordList(state.exchangePaging as ExchangeRecordViewModel, Modifier.fillMaxSize())
        else -> RecordList(state.drawPaging as PagingFlowWrapper<DiamondHistoryItem>) { DiamondHistoryRow(it) }
    }
}

@Composable
private fun <T : Any> RecordList(records: PagingFlowWrapper<T>, row: @Composable (T) -> Unit) {
    val items = records.flow.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxSize()) { PagingListContent(items, row) }
}

/** A settlement's row: the account paid to, the date, and the amount. */
@Composable
private fun DiamondHistoryRow(item: DiamondHistoryItem) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            AppText("结算到 ${item.targetName} ${item.targetId}", style = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 14.sp))
            AppText(item.date, style = TextStyle(color = Color(0xFF78849E), fontSize = 12.sp))
        }
        AppText(item.amount, style = TextStyle(color = LocalAppColors.current.accent, fontSize = 15.sp))
    }
}
