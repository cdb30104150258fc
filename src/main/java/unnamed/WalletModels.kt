package unnamed

import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wallet account an exchange or a withdraw draws on (c.core.enums.AccountType), sent as [v]:
 * live income (points), guild profit, invite cash-back and invite top-up commission.
 */
enum class ExchangeType(val v: Int) { LIVE(1), GUILD(2), INVITE_CASH_BACK(3), INVITE_TOP_UP(4) }
typealias DrawbackType = ExchangeType

/** The request helper in the form the wallet's ApiClient writes it: [body] as JSON to [path], decoded as [R]. */
suspend inline fun <reified R : Any> HttpClient.send(method: HttpMethod, body: Any?, path: String): R =
    callApi(method, body, null, path)

/** The body of user/apply_do_cash: which account's money, to which withdraw account, how much (yuan). */
@Serializable
data class ApplyDoCashRequest(
    @SerialName("user_account") val userAccount: Int,
    @SerialName("withdraw_account") val withdrawAccount: String,
    @SerialName("withdraw_amount") val withdrawAmount: Int,
)

/** apply_do_cash's answer: the withdraw's order number. */
@Serializable
data class ApplyDoCashModel(@SerialName("order_sn") val orderSn: String = "")

/** The body of user/exchange_balance: the account exchanged from and the exchange item chosen. */
@Serializable
data class ExchangeBalanceRequest(val type: Int, val id: String)

/** exchange_balance's answer: the account's balance left. */
@Serializable
data class ExchangeBalanceModel(val balance: String = "0")

/** One wallet account's balance and the exchange item that exchanges all of it. */
@Serializable
data class PointAccountModel(
    val balance: String = "0",
    @SerialName("exchange_all_id") val exchangeAllId: String = "",
)

typealias RewardAccountModel = PointAccountModel
typealias CommissionAccountModel = PointAccountModel
typealias AgentProfitModel = PointAccountModel
typealias PointAccount = PointAccountModel
typealias RewardAccount = PointAccountModel
typealias CommissionAccount = PointAccountModel

/** One exchange item: what it exchanges, shown as [name]. */
@Serializable
data class ExchangeOption(val id: String, val name: String = "")

typealias ExchangeListModel = List<ExchangeOption>

/** The exchange page: the account's balance and its label, the exchange items and the one chosen. */
data class ExchangeState(
    val balance: String = "0",
    val balanceLabel: String = "",
    val selected: ExchangeOption? = null,
    val items: ItemList = persistentListOf(),
) {
    companion object {
        /**
         * The copy as the page's command handler ([ExchangeUiCommandHandler]) calls it, over a state of five fields: the
         * exchange list's answer, a label, the exchange's answer, a flag and the chosen item. Of those this state holds the
         * chosen item only: a clear bit 4 of [mask] sets [selected]; the rest stay as they are.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(state: ExchangeState, items: GetExchangeItemResult?, label: String?, exchange: ExchangeRateExchangeResult?,
                 flag: Boolean?, selected: ExchangeOption?, mask: Int): ExchangeState =
            if (mask and 16 == 0) state.copy(selected = selected) else state
    }
}

/** The exchange list's answer, as the exchange page's command handler names it (see [ExchangeState.copy]). */
class GetExchangeItemResult

/** An exchange's answer, as the exchange page's command handler names it (see [ExchangeState.copy]). */
class ExchangeRateExchangeResult

/** A withdraw account of the user: [type] is a [PaymentMethod] value (Alipay, bank card, WeChat). */
@Serializable
data class AccountRecord(
    val id: Int = 0,
    val type: Int = 0,
    val name: String = "",
    val account: String = "",
    @SerialName("card_no") val cardNo: String = "",
    @SerialName("holder_name") val holderName: String = "",
)

/** get_do_cash_account's answer: the user's withdraw accounts and the one last used. */
@Serializable
data class DoCashAccountModel(
    val accounts: List<AccountRecord> = emptyList(),
    @SerialName("selected_id") val selectedId: Int = 0,
)

/** One exchange of income into diamonds (atom.core.model.income.ExchangeRecordItem): [money] taken, [reduceMoney] its fee, at [changeTime] (s). */
class LoadStates2(
    @JvmField val id: Int = 0,
    @JvmField val money: String = "0",
    @JvmField val reduceMoney: String = "0",
    @JvmField val changeTime: Int = 0,
    @JvmField val remark: String = "",
) {
    /** The serializer's constructor: a field it did not read ([seen]) keeps its default. */
    constructor(seen: Int, id: Int, money: String?, reduceMoney: String?, changeTime: Int, remark: String?, marker: Any?) : this(
        id, if (seen and 2 != 0) money.orEmpty() else "0", if (seen and 4 != 0) reduceMoney.orEmpty() else "0", changeTime,
        if (seen and 16 != 0) remark.orEmpty() else "")
}
typealias ExchangeRecordItem = LoadStates2

/** What the exchange page hands its view model (onUiCommand). */
interface ExchangeUiCommand
/** An exchange page command that changes its state, such as choosing an exchange item ([SelectItem]). */
interface ExchangeUiEvent : ExchangeUiCommand
