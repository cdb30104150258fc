package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.paging.PagingSource
import com.obnolia.app.R
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The query of recharge/recharge_list: a page of the charge records ([type] 1) or of the diamond flow (2, charging and spending). */
@Serializable
data class RechargeListRequest(val page: Int, val type: Int = 1)

/** One recharge order of the account: [channel] 1 Alipay, 2 WeChat, 4 Douyin; [status] 0 unpaid, 1 paid, else failed. */
@Serializable
data class RechargeRecord(
    val id: Int = 0,
    val title: String = "",
    val amount: Int = 0,
    @SerialName("pay_channel") val channel: Int = 0,
    val status: Int = 0,
    @SerialName("create_time") val time: Long = 0,
)

typealias RechargeListResponse = ApiResponse<PagedResp<RechargeRecord>>

/** One move of the diamond balance: [amount] signed, [balance] after it. */
@Serializable
data class DiamondRecord(
    val title: String = "",
    val amount: String = "",
    val balance: String = "",
    @SerialName("create_time") val createTime: Long = 0,
)

/** A charge record as the top-up records list shows it. */
data class UiChargeRecord(
    @DrawableRes val payChanelIcon: Int,
    val payChanelName: String,
    val payStatus: String,
    val payStateColor: Color,
    val payId: String,
    val payTime: String,
    val payAmount: String,
)

/** A diamond flow record as the list shows it. */
data class UiDiamondRecord(val title: String, val time: String, val amount: String, val balance: String)

/** The charge records' payment channels and their icons. */
object ChargeRecordDialog {
    enum class IconRes(@DrawableRes val icon: Int) {
        ALI(R.drawable.account_ic_pay_ali), WECHAT(R.drawable.login_ic_wechat), DOU_YIN(R.drawable.login_ic_douyin)
    }
}

/** The account's charge records, page by page (recharge/recharge_list). */
fun DiamondPagingSource(holder: ConfigHolder): PagingSource<Int, RechargeRecord> =
    PageSource { page -> RechargeListFetcher(holder.config).fetch(page) }

/** The account's diamond flow ([chargingAndSpending] 2: what came in and went out), page by page. */
fun DiamondPagingSource(holder: ConfigHolder, chargingAndSpending: Int): PagingSource<Int, DiamondRecord> =
    PageSource { page ->
        withContext(Dispatchers.IO) {
            holder.config.httpClient.requestApi<ApiResponse<PagedResp<DiamondRecord>>, RechargeListRequest>(
                HttpMethod.Get, RechargeListRequest(page, chargingAndSpending), "api/api/v1/recharge/recharge_list"
            )
        }
    }

/** [ChargeRecordViewModel.toUi] as the record pages' mapper. */
class ToUiMapper(private val viewModel: ChargeRecordViewModel) : suspend (Any) -> Any {
    override suspend fun invoke(record: Any): Any = viewModel.toUi(record as RechargeRecord)
}
