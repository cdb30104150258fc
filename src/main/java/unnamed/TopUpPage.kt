package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obnolia.app.R

/**
 * Stand-in for the recharge page (AccountRoute.TopUp; the first commit's TopUpScreen, whose body
 * ComposeContentLambda2/DispatchLambda10 cannot compile yet), over the first commit's pieces that
 * build: ChargeViewModel, the balance card, the charge items (addChargeItems), the payment rows and the
 * agreement (ChargeProtocolAgreement). An item and a payment method are chosen, the agreement accepted,
 * and 立即充值 charges through the chosen channel.
 */
@Composable
fun TopUpPage() {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val viewModel = viewModel<ChargeViewModel>(viewModelStoreOwner = owner, factory = rememberHiltViewModelFactory(owner.defaultViewModelProviderFactory))
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val balance by viewModel.activityName.collectAsStateWithLifecycle()
    val items by viewModel.items.collectAsStateWithLifecycle()
    val sending by viewModel.isSending.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val charge = remember(context) { ChargeClickAction({ viewModel.onEvent(it!!) }, context, 0) }
    appScaffold(title = stringResource(R.string.account_title_top_up), onBack = ToastPresenter::back) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Column(Modifier.padding(padding)) { BalanceComponent(balance) { viewModel.openBill() } }
            }
            addChargeItems(state.selected?.coin, items) { viewModel.onEvent(ProtocolLinkClick(it)) }
            addPaymentMethodItems(state.paymentMethod) { viewModel.onEvent(ProtocolLinkOpen(it)) }
            item(span = { GridItemSpan(maxLineSpan) }) {
                ChargeProtocolAgreement(state.checkedState, state.rechargeProtocol, Modifier.fillMaxWidth(), { viewModel.onEvent(ProtocolState(it as Boolean)) }, { null })
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                PrimaryButton("立即充值", Modifier.fillMaxWidth(), enabled = !sending, onClick = charge)
            }
        }
    }
}
