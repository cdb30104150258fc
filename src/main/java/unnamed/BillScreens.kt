/*
 * Draws the bill home's entries and the recharge records page. BillContent builds its rows through
 * BillScreenContent inside one white rounded card. TabItem draws a single tappable entry from a
 * BillTab's icon, and TabDivider draws an inset light grey line. ChargeRecordScreen gets its view
 * model through Hilt, reaches the paging flow through that view model's state flow, and lays the
 * loaded records out in a lazy column under a titled scaffold.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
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
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.obnolia.app.R

/** The bill's record lists. */
enum class BillTab(val icon: Int) {
    /**
     * Each constant carries the drawable of its entry, which TabItem shows through AppIcon.
     */
    Recharge(R.drawable.account_ic_bill_topup), Send(R.drawable.account_ic_bill_send),
    Receive(R.drawable.account_ic_bill_received), DiamondFlow(R.drawable.account_ic_bill)
}

/** The bill home's body: its entries in one card. */
@Composable
fun BillContent(modifier: Modifier, rechargeState: () -> Unit, sendState: () -> Unit, receiveState: () -> Unit, diamondFlowState: () -> Unit) {
    Column(modifier.background(Color.White, LocalAppShapes.current.largeRound)) {
        // BillScreenContent returns a function, so it is built with the four callbacks and 0 and
        // then invoked with Unit inside this Column; without that trailing call its value would be
        // dropped and the card would stay empty.
        BillScreenContent(rechargeState, sendState, receiveState, diamondFlowState, 0)(Unit)
    }
}

/** One entry of the bill home: [tab]'s icon and [title]; a tap opens it ([pagerState]). */
@Composable
fun TabItem(title: String, tab: BillTab, pagerState: () -> Unit) {
    // The clickable comes before the padding, so the whole padded row takes the tap, not just its
    // icon and text.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = pagerState).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        AppIcon(tab.icon)
        AppText(title, style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium))
    }
}

@Composable
fun TabDivider() = HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = Color(0xFFF0F0F0))

/** The recharge records (AccountRoute.BillTopUp), page by page. */
@Composable
fun ChargeRecordScreen() {
    // checkNotNull stops at once with this message when no ViewModelStoreOwner is provided, so a
    // null owner never reaches viewModel.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // The Hilt factory wraps the owner's default factory so that ChargeRecordViewModel can be
    // built with its injected constructor.
    val viewModel = viewModel<ChargeRecordViewModel>(viewModelStoreOwner = owner, factory = rememberHiltViewModelFactory(owner.defaultViewModelProviderFactory))
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The paging flow is read from the current state, so a new state value brings its own flow
    // into the list.
    val items = state.flow.collectAsLazyPagingItems()
    // The scaffold's padding is passed on as the list's content padding, so the first and last
    // records clear the scaffold's bars.
    appScaffold(title = stringResource(R.string.account_bill_tab_recharge), onBack = ToastPresenter::back) { padding ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = padding, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // There is one item per loaded count. PagingItemContent2 over items with 12 draws the
            // row for each index, and the cast gives it the LazyItemScope receiver that items
            // expects.
            items(items.itemCount, itemContent = PagingItemContent2(items, 12) as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}
