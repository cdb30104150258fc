@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** DrawbackRoot's creation callback: CashOutViewModel for the page's account and guild. */
class DrawbackRootEventLambda(private val type: ExchangeType, private val guildId: Int?, private val kind: Byte) :
    (CashOutViewModel.Factory) -> CashOutViewModel {
    override fun invoke(factory: CashOutViewModel.Factory): CashOutViewModel = factory.create(type, guildId)
}

/** The withdraw page's events, handed to its view model. */
class DrawbackViewModelLambda(private val viewModel: CashOutViewModel) : (Any?) -> Unit {
    override fun invoke(event: Any?) = viewModel.onEvent(event as CashOutEvent)
}

/** The accounts sheet's answer: the account picked (none when it is dismissed); the sheet closes either way. */
class AccountSelectLambda(private val viewModel: CashOutViewModel) : (Any?) -> Unit {
    override fun invoke(account: Any?) {
        if (account != null) viewModel.onEvent(SelectAccountAction(account as AccountItem))
        viewModel.onEvent(ShowDialogAction(false))
    }
}

/** DrawbackRoot's recomposition with its own arguments. */
class DrawbackRootUpdater(private val type: ExchangeType, private val guildId: Int?, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DrawbackScreenKt.DrawbackRoot(type, guildId, composer, updateChangedFlags(changed or 1))
}

/** The recompositions of composables written in Java with their own arguments: kind 15, DrawbackScreen. */
class RewardItemUpdater(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        @Suppress("UNCHECKED_CAST")
        when (kind.toInt()) {
            15 -> DrawbackScreenKt.DrawbackScreen(first as DrawbackUiState, second as Function1<Any?, Any?>, composer, updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Content slots of cards and pages. Kind 8: the charge page's balance card (DispatchLambda10's grid);
 * kind 26: the withdraw page's body under its top bar (DrawbackScreen).
 */
class CardContentLambda(private val first: Any?, private val second: Any?, private val kind: Byte) :
    (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind.toInt()) {
            8 -> (@Composable { BalanceComponent(first as String, second as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
            26 -> (@Composable {
                DrawbackForm(first as DrawbackUiState, second as (Any?) -> Any?, Modifier.padding(scope as PaddingValues))
            } as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}

/**
 * The withdraw form: the amount card (the amount, checked against what may be settled as it is typed), the
 * first commit's 结算信息 title and account card (the account paid to; a tap opens the accounts sheet), the fee rate,
 * the agreement's tick and 申请结算.
 */
@Composable
fun DrawbackForm(state: DrawbackUiState, onEvent: (Any?) -> Any?, modifier: Modifier) {
    Column(modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        InputMoneyCardView(state.available ?: "0", state.amountInput, Modifier) { onEvent(AmountInputAction(it)) }
        TitleSection()
        state.account?.let { DefaultAccountSection(Modifier, it) { onEvent(ShowDialogAction(true)) } }
        Text("手续费 ${state.rate}", style = TextStyle(color = Color.Gray, fontSize = 12.sp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state.agreed, onCheckedChange = { onEvent(ShowRouteAction(it)) })
            Text("我已阅读并同意提现协议", style = TextStyle(color = Color.Gray, fontSize = 12.sp))
        }
        AppButton(text = "申请结算", modifier = Modifier.fillMaxWidth(), enabled = !state.loading) { onEvent(SubmitAction) }
    }
}
