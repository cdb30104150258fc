package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.annotation.DrawableRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import com.obnolia.app.R
import kotlinx.coroutines.flow.Flow

// The scouting income's pages (WithdrawIncomeViewModel, wallet account type 2 of the record loaders):
// [DiamondFlowRepository]'s pagers and its commission account under the names the view model reads.

/** The scouting account's withdraws (RecordPageLoaderOne). */
@Suppress("UNCHECKED_CAST")
val DiamondFlowRepository.drawbackSource: Flow<PagingData<WithdrawRecord>> get() = pagesOne as Flow<PagingData<WithdrawRecord>>

/** The scouting account's exchanges into diamonds (RecordPageLoaderTwo). */
@Suppress("UNCHECKED_CAST")
val DiamondFlowRepository.exchangeSource: Flow<PagingData<ExchangeRecordItem>> get() = pagesTwo as Flow<PagingData<ExchangeRecordItem>>

/** The users the account invited (InvitationListLoader). */
@Suppress("UNCHECKED_CAST")
val DiamondFlowRepository.teamSource: Flow<PagingData<ScoutInvitedPerson>> get() = pagesEight as Flow<PagingData<ScoutInvitedPerson>>

/** The scouting account's card: its commission balance, all of it settleable and exchangeable. */
suspend fun DiamondFlowRepository.fetchIncome(): Result<CashInfo> =
    fetchCommissionAccount().map { CashInfo("星探收益", it.balance, it.balance, it.balance) }

/** [ScoutUiState] as the view model builds it, by name; the account card starts empty. */
fun ScoutUiState(
    account: CashInfo = CashInfo("", "", "", ""),
    teamPaging: PagingFlowWrapper<UiTeamMember>,
    exchangePaging: PagingFlowWrapper<UiExchangeRecord>,
    drawPaging: PagingFlowWrapper<UiDrawback>,
): ScoutUiState = ScoutUiState(account, teamPaging as PagingFlowWrapper<*>, exchangePaging as PagingFlowWrapper<*>, drawPaging as PagingFlowWrapper<*>)

/** This state with the account card replaced. */
fun ScoutUiState.copy(account: CashInfo): ScoutUiState = ScoutUiState(account, teamPaging, exchangePaging, drawPaging)

/**
 * A withdraw as the settlement records show it (DrawbackRecordComponent): the account paid to ([iconRes]),
 * the order number, its review [status] (0 pending to 4 paid out or failed, 9 cancelled), the amount, the fee,
 * what arrived, the date and the reviewer's remark.
 */
data class DrawbackRecord(
    @DrawableRes val iconRes: Int,
    val orderSn: String,
    val status: Int,
    val amount: String,
    val fee: String,
    val actualAmount: String,
    val date: String,
    val remark: String,
)
typealias UiDrawback = DrawbackRecord

/** The withdraw's row; [WithdrawRecord.payType] 1 Alipay, 2 WeChat, 3 a bank card. */
fun WithdrawRecord.toUi(): DrawbackRecord = DrawbackRecord(
    when (payType) { 1 -> R.drawable.account_ic_pay_ali; 2 -> R.drawable.login_ic_wechat; else -> R.drawable.account_ic_pay_bank },
    orderSn, state, money, moneyService, moneyReceipt, DateFormatter.format(createTime * 1000L), remark,
)

/** The text that the record's copy container copies: its order number. */
class DrawbackRecordCopyAction(private val record: DrawbackRecord) : () -> Any? {
    override fun invoke(): Any? = record.orderSn
}

/** The order number beside the record's icon, which a tap copies. */
@Composable
fun DrawbackRecordCopyLabel(record: DrawbackRecord) {
    Text("订单号: ${record.orderSn}", style = TextStyle(fontSize = 12.sp))
}

/**
 * An exchange as the exchange records show it (ExchangeRecordComponent): what it was, when, and the diamonds it
 * gave. (The row's first-commit type is named ExchangeRecordItem too, as the record it is read from is.)
 */
data class UiExchangeRecord(val title: String, val subtitle: String, val amount: String)

/** The row of an exchange: its remark, its time, and the diamonds it gave ([ExchangeRecordItem.money]; reduceMoney is what it took). */
fun ExchangeRecordItem.toUi(): UiExchangeRecord =
    UiExchangeRecord(remark.ifEmpty { "兑换钻石" }, DateFormatter.format(changeTime * 1000L), money)

/** An exchange as the server sends it, and as its record row shows it, under the names PagingDataMapCollector7 uses. */
typealias TransactionRecord = ExchangeRecordItem
typealias ExchangeRecord = UiExchangeRecord

/** The exchange's mapping into its row, as PagingDataMapCollector7 hands it to PagingData.map. */
typealias ExchangeRecordMapper = WithdrawIncomeViewModel.ExchangeRecordMapper

/** The exchange records list's pages (ExchangeRecordList reads them as [PagingFlowWrapper.flow]). */
typealias ExchangeRecordViewModel = PagingFlowWrapper<UiExchangeRecord>

/** An invited member as the scouting page's team list shows it: the row (TeamMemberItem) reads a [TeamMember]. */
typealias UiTeamMember = TeamMember

/**
 * A [TeamMember] under the names the scouting view model gives it (by name): whether it reached the recharge bar, avatar, id,
 * name, registration, its recharge and the reward it brought; the flag comes first, as the constructor's order is taken.
 */
fun UiTeamMember(rechargeAmount: Int, avatar: String, userId: String, userName: String, registerTime: String, recharge: String, reward: String) =
    TeamMember(avatar, userId, userName, registerTime, rechargeAmount, recharge, reward)

/** A registration time in seconds as date text. */
object FormatRegTime {
    fun format(regTime: Int, pattern: String): String = DateFormatter.format(regTime * 1000L, pattern)
}

/** The scouting page's load of its account card ([WithdrawIncomeViewModel.applyLoadResult]). */
suspend fun WithdrawIncomeViewModel.fetchUiState() = applyLoadResult()

/** The income card as the scouting page calls it: settling withdraws, the other button exchanges. */
@Composable
fun accountCardComponent(info: IncomeInfo, modifier: Modifier, onCashWithdrawal: () -> Unit, onChargeUpCashRegister: () -> Unit) =
    AccountCardComponent(info, modifier, onCashWithdrawal, onChargeUpCashRegister)

// The invites' income pages (PagedListViewModel, wallet account type 3 of the record loaders).

/** The invites account's withdraws (RecordPageLoaderFive). */
@Suppress("UNCHECKED_CAST")
val DiamondFlowRepository.memberPages: Flow<PagingData<WithdrawRecord>> get() = pagesFive as Flow<PagingData<WithdrawRecord>>

/** The invites account's exchanges into diamonds (RecordPageLoaderSix). */
@Suppress("UNCHECKED_CAST")
val DiamondFlowRepository.exchangePages: Flow<PagingData<ExchangeRecordItem>> get() = pagesSix as Flow<PagingData<ExchangeRecordItem>>

/** The users the account invited (InvitationListPageLoader). */
@Suppress("UNCHECKED_CAST")
val DiamondFlowRepository.drawPages: Flow<PagingData<ScoutInvitedPerson>> get() = pagesNine as Flow<PagingData<ScoutInvitedPerson>>

/** The invites account's card: its reward balance, all of it settleable and exchangeable. */
suspend fun DiamondFlowRepository.fetchBalanceInfo(): Result<IncomeInfo> =
    fetchRewardAccount().map { BalanceInfo("邀请收益", it.balance, it.balance, it.balance) }

/**
 * The invites page's state: its account card and its three lists. (ListUiState.java prints itself under this
 * name, but holds a three-field PagingValue as its account, which this page's [BalanceInfo] is not.)
 */
data class ActivityUiState(
    val balanceInfo: BalanceInfo = BalanceInfo("", "", "", ""),
    val membersPaging: PagingFlowWrapper<*>,
    val exchangePaging: PagingFlowWrapper<*>,
    val drawPaging: PagingFlowWrapper<*>,
)

/** A withdraw as its settlement row shows it ([toUi]). */
suspend fun AssetUtil.mapRecord(item: WithdrawRecord): DrawbackRecord = item.toUi()

/** A registration time in seconds as date text in [pattern]. */
fun DateFormatter.format(rawDate: Int, pattern: String): String = format(rawDate * 1000L, pattern)

/** Images of the pages: an exchange as its record row shows it, and a picture saved to the device's gallery. */
object ImageSaver {
    suspend fun mapSummary(item: ExchangeRecordItem): UiExchangeRecord = item.toUi()

    /** Saves [bitmap] as a PNG named [filename] in the gallery's Pictures; throws when the gallery refuses it. */
    fun saveToGallery(bitmap: Bitmap, context: Context, filename: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$filename.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = checkNotNull(context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)) { "图库不可用" }
        checkNotNull(context.contentResolver.openOutputStream(uri)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
