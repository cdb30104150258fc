package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.Serializable

/**
 * The withdraw page's state (DrawbackRoot, CashOutViewModel), one class for what its three callers read:
 * the amount typed, what may be settled ([available]), the fee [rate], the cash-out [agreement] and its
 * tick ([isShowRoute]), the accounts sheet, the account paid to and whether a request is under way.
 */
data class DrawbackUiState(
    @JvmField val amountInput: TextFieldState3,
    @JvmField val available: String? = null,
    @JvmField val rate: String = "",
    @JvmField val agreement: String? = null,
    @JvmField val isShowDialog: Boolean = false,
    @JvmField val isShowRoute: Boolean = false,
    @JvmField val selectedAccount: AccountItem? = null,
    @JvmField val otherAccount: ImmutableList<AccountItem> = persistentListOf(),
    @JvmField val isSubmit: Boolean = false,
) {
    val loading: Boolean get() = isSubmit
    val agreed: Boolean get() = isShowRoute
    val account: AccountItem? get() = selectedAccount
    val amount: Any get() = AmountField(amountInput.text.value)
    @JvmField val showAccountDialog: Boolean = isShowDialog
    @JvmField val accounts: ImmutableList<AccountItem> = otherAccount
}

/** The amount typed on the withdraw page, as WithdrawSubmitAction reads it. */
class AmountField(val text: String)

/** What the withdraw page tells CashOutViewModel.onEvent. */
sealed interface CashOutEvent
sealed interface NavigationEvent : CashOutEvent
data object BackEvent : NavigationEvent
data class OpenPageEvent(val target: String) : NavigationEvent
sealed interface CashOutAction : CashOutEvent
data class AmountInputAction(val amount: String) : CashOutAction
data class ShowDialogAction(val show: Boolean) : CashOutAction
data class ShowRouteAction(val show: Boolean) : CashOutAction
data object SubmitAction : CashOutAction
data class SelectAccountAction(val account: AccountItem?) : CashOutAction

/** The app's navigation and its web page key under the names CashOutViewModel uses. */
typealias AppNavigator = Navigator
typealias PageRoute = Web2

/** A toast as WithdrawSubmitAction builds it. */
typealias ToastBuilderMagic = ToastBuilder

/** The withdraw fee rate kept in the user's store: none is kept there, so the page shows none ("null%"). */
val AnimSyncScope.doTy: Float? get() = null

/** [this] rounded to two decimals. */
fun Float.roundTo2(): Float = Math.round(this * 100f) / 100f

/** The withdraw page of wallet account [first], with [second] what it may settle. */
@Serializable
data class ExchangeDetail(val first: ExchangeType, val second: Int? = null) : NavKey

