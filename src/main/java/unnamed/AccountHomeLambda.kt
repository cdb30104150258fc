/*
 * Renders one of two account-home fragments, chosen by a byte kind fixed at construction. Kind 0
 * takes its receiver as PaddingValues and applies it to the account home content. Any other kind
 * ignores the receiver and lays out two balance cards in a row. Both branches read the same
 * AccountBalance and send cash actions through the single onAction callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

class AccountHomeLambda(
    private val kind: Byte,
    private val balances: AccountBalance,
    private val onAction: (UserCashAction) -> Unit,
) {
    // Kind 0 renders the scaffold body; any other kind renders the balance row of the lazy list.
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind.toInt()) {
            0 -> {
                // Throws ClassCastException if a kind-0 instance is invoked with anything other
                // than PaddingValues.
                val values = receiver as PaddingValues
                CompatAccountHomeContent(
                    balances = balances,
                    modifier = Modifier.padding(values),
                    onAction = onAction
                )
            }

            else -> {
                // Each card below has weight 1f, so the two split the row width equally after the
                // 12 dp gap.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    val inAppCoin = balances.inAppCoin
                    val onTopUp = { onAction(UserCashAction.TopUpCoin) }
                    // The whole card is the tap target and sends TopUpCoin; the null interaction
                    // source and indication mean a press shows no ripple.
                    AccountBalanceCard(
                        currency = R.string.in_app_coin,
                        iconRes = R.drawable.ic_coin_in,
                        actionText = R.string.account_btn_top_up,
                        count = inAppCoin,
                        modifier = Modifier
                            .weight(1f)
                            .clickable(interactionSource = null, indication = null, onClick = onTopUp)
                    )
                    val outAppCoin = balances.outAppCoin
                    val onCashout = { onAction(UserCashAction.Cashout) }

                    // Same layout as the first card, but it shows the out-app balance and sends
                    // Cashout.
                    AccountBalanceCard(
                        currency = R.string.out_app_coin,
                        iconRes = R.drawable.ic_beans,
                        actionText = R.string.account_btn_cashout,
                        count = outAppCoin,
                        modifier = Modifier
                            .weight(1f)
                            .clickable(interactionSource = null, indication = null, onClick = onCashout)
                    )
                }
            }
        }
    }
}
