package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The exchange page's command that loads it again (the account's balance and the exchange items). */
object ExchangeReloadCommand : ExchangeUiEvent

/** The exchange page's command that only shows a toast. */
object ExchangeNoOpCommand : ExchangeUiCommand

/** The exchange page's load, as its command handler starts it: the balance of the page's account and the exchange items. */
class ExchangeLoadCoroutine(private val viewModel: ExchangeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (viewModel.exchangeType) {
            ExchangeType.LIVE -> viewModel.loadBeans()
            ExchangeType.GUILD -> viewModel.loadYuanBalance()
            ExchangeType.INVITE_CASH_BACK -> viewModel.loadCashBalance()
            ExchangeType.INVITE_TOP_UP -> viewModel.loadBalance()
        }
        viewModel.loadExchangeItems()
    }
}

/**
 * The exchange page of an [ExchangeRoute] (a wallet account's income into diamonds) over the first commit's
 * [ExchangeViewModel]: the balance, the exchange items (a tap chooses one, through [ExchangeUiCommandHandler]) and
 * 立即兑换, which exchanges the chosen item and loads the page again.
 */
@Composable
fun DrawbackItem(type: ExchangeType, guildId: Int?) {
    val context = LocalContext.current
    val viewModel = viewModel(key = "exchange-$type-$guildId") {
        ExchangeViewModel(type, guildId, ApiClient(EntryPointAccessors.fromApplication(context.applicationContext, SessionEntryPoint::class.java).apiClient()))
    }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val onCommand = remember(viewModel) { ExchangeUiCommandHandler(viewModel) }
    appScaffold(title = "兑换钻石", onBack = ToastPresenter::back) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                AppText(state.balanceLabel + state.balance, Modifier.padding(vertical = 12.dp), style = TextStyle(fontSize = 16.sp))
            }
            items(state.items.size) { index ->
                val option = state.items[index] as ExchangeOption
                ExchangeOptionComponent(Modifier, state.selected == option, option) { onCommand(SelectItem(option)) }
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                PrimaryButton("立即兑换", Modifier.fillMaxWidth(), onClick = {
                    viewModel.launchSafe {
                        viewModel.exchangeSelected()
                        onCommand(ExchangeReloadCommand)
                    }
                })
            }
        }
    }
}
