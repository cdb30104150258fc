/*
 * Shows the wallet home. The view model maps the repository's user info into two balance strings
 * held in a StateFlow, and it asks the repository once, when it is created, to fetch the account.
 * The screen composable gets that view model through a Hilt factory on the current store owner. It
 * collects the balances while its lifecycle is started and passes them, with onAction, into the
 * scaffold's body. Taps arrive as UserCashAction values, which onAction turns into navigation
 * keys, while the card and bill row composables only draw.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The wallet's balances as its home shows them: diamonds ([inAppCoin]) and income points ([outAppCoin]). */
data class AccountBalance(val inAppCoin: String = "0", val outAppCoin: String = "0")

/** What the wallet home's cards and rows ask for: recharge, the income (exchange and withdraw), the bill. */
enum class UserCashAction { TopUpCoin, Cashout, Bill }

/** The wallet home (AccountRoute.Home): the account's balances, read from the backend when it opens. */
@HiltViewModel
class AccountHomeViewModel @Inject constructor(private val repository: RechargeRepository) : BaseViewModel2() {
    /**
     * A null user info or a null field shows as "0": a balance of 350 with a null income gives
     * AccountBalance("350", "0"). Eagerly starts collecting as soon as the view model exists and
     * stops when viewModelScope ends, so the ("0", "0") default shows only until the repository's
     * flow first emits.
     */
    val balances: StateFlow<AccountBalance> = repository.userInfoFlow
        .map { AccountBalance((it?.balance ?: 0).toString(), (it?.income ?: 0).toString()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AccountBalance())

    init {
        // Runs once per view model instance. Its result is not read here, so the balances change
        // only when the repository's userInfoFlow emits afterwards.
        launchSafe { repository.fetchUserAccount() }
    }

    /**
     * Only navigates: each action pushes one key, and no state is changed here.
     */
    fun onAction(action: UserCashAction) {
        when (action) {
            UserCashAction.TopUpCoin -> ToastPresenter.navigate(TopUpKey)
            UserCashAction.Cashout -> ToastPresenter.navigate(IncomeKey)
            UserCashAction.Bill -> ToastPresenter.navigate(BillHomeKey)
        }
    }
}

@Composable
fun AccountHomeScreen() {
    // Throws IllegalStateException with this message when composed with no owner in scope, rather
    // than failing inside viewModel().
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // Scoped to that owner, so recompositions reuse one view model. The Hilt factory wraps the
    // owner's default factory so that the injected repository is supplied.
    val viewModel = viewModel<AccountHomeViewModel>(viewModelStoreOwner = owner, factory = rememberHiltViewModelFactory(owner.defaultViewModelProviderFactory))
    // Collection pauses while the lifecycle is below STARTED, and the last value stays shown
    // meanwhile.
    val balances by viewModel.balances.collectAsStateWithLifecycle()
    // The body builds AccountHomeLambda kind 0 from the balances and the action handler, then
    // applies it to the scaffold's padding.
    appScaffold(title = "我的钱包", onBack = ToastPresenter::back) { padding ->
        AccountHomeLambda(0, balances, viewModel::onAction)(padding)
    }
}

/** The wallet home's body: the first commit's list (DispatchLambda5 kind 2), the balance cards, then the bill row. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CompatAccountHomeContent(balances: AccountBalance, modifier: Modifier, onAction: (UserCashAction) -> Unit) =
    LazyColumn(modifier.fillMaxWidth(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
        content = DispatchLambda5(balances, onAction, 2) as LazyListScope.() -> Unit)

/** The wallet home's balance cards (DispatchLambda5 kind 2's "Account" item). */
@Composable
fun AccountSection(account: AccountBalance, onAction: (Any?) -> Any?) = AccountHomeLambda(1, account) { onAction(it) }(Unit)

/** The wallet home's bill row (DispatchLambda5 kind 2's "BillActions" item). */
@Composable
fun BillActionsSection(onAction: (Any?) -> Any?) = Row(
    Modifier.fillMaxWidth().background(Color.White, LocalAppShapes.current.largeRound)
        .clickable { onAction(UserCashAction.Bill) }.padding(16.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
) {
    // Icon and label only. The whole row is the tap target, and it sends UserCashAction.Bill
    // through the clickable above.
    AppIcon(R.drawable.account_ic_bill)
    AppText("账单", style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium))
}

/** One balance of the wallet home: its currency, amount and action ([actionText]: 充值 or 提现). */
@Composable
fun AccountBalanceCard(@StringRes currency: Int, @DrawableRes iconRes: Int, @StringRes actionText: Int, count: String, modifier: Modifier) {
    // The caller's modifier comes first, so its size and any click wrap the white background and
    // the padding.
    Column(
        modifier.background(Color.White, LocalAppShapes.current.largeRound).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            AppIcon(iconRes)
            AppText(stringResource(currency), style = TextStyle(fontSize = 14.sp))
        }
        // The count is drawn as given, so any formatting has to happen before it reaches the card.
        AppText(count, style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold))
        // This is text only, and the card sets no click of its own, so a tap can only come through
        // the passed modifier.
        AppText(stringResource(actionText), style = TextStyle(color = LocalAppColors.current.primary, fontSize = 14.sp))
    }
}
