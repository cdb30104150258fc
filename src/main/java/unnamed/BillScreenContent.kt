/*
 * Renders either the row of four bill tabs or the bill body from one composable call; kind, which
 * is fixed when the object is built, picks the branch. Both branches share the same four
 * callbacks: as tabs, each callback becomes a tab's pagerState, and as the body, all four pass to
 * BillContent unchanged. p1 is read only in the body branch.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

class BillScreenContent(
    private val rechargeState: () -> Unit,
    private val sendState: () -> Unit,
    private val receiveState: () -> Unit,
    private val diamondFlowState: () -> Unit,
    private val kind: Byte,
) {
    // kind 0: tab entries inside the bill home column; otherwise: screen body laid out inside the given padding
    @Composable
    operator fun invoke(
        p1: Any?,
    ) {
        when (kind.toInt()) {
            0 -> {
                // The tabs come in a fixed order (Recharge, Send, Receive, DiamondFlow) with a
                // TabDivider between each pair, so four tabs need three dividers. Adding a tab
                // means adding a divider.
                TabItem(
                    stringResource(R.string.account_bill_tab_recharge),
                    tab = BillTab.Recharge,
                    pagerState = rechargeState,
                )
                TabDivider()
                TabItem(
                    stringResource(R.string.account_bill_tab_send),
                    tab = BillTab.Send,
                    pagerState = sendState,
                )
                TabDivider()
                TabItem(
                    stringResource(R.string.account_bill_tab_receive),
                    tab = BillTab.Receive,
                    pagerState = receiveState,
                )
                TabDivider()
                TabItem(
                    stringResource(
                        R.string.account_bill_tab_diamond_flow,
                    ),
                    tab = BillTab.DiamondFlow,
                    pagerState = diamondFlowState,
                )
            }
            else -> {
                // p1 must be a PaddingValues here, because the cast throws on null or on any other
                // type. The outer padding goes on first and the 12 dp goes on after fillMaxWidth,
                // so the content sits 12 dp inside the padded area on every side.
                BillContent(
                    modifier =
                        Modifier
                            .padding(p1 as PaddingValues)
                            .fillMaxWidth()
                            .padding(12.dp),
                    rechargeState = rechargeState,
                    sendState = sendState,
                    receiveState = receiveState,
                    diamondFlowState = diamondFlowState,
                )
            }
        }
    }
}
