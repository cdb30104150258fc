package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun BuyFanBaseScreenComposable(
    state: DetailUiState,
    action: (ShopIntent) -> Unit,
) {
    // Both callbacks are remembered with action as the key, so they are rebuilt only when a
    // different action is passed. Buy events are wrapped in ShopIntent.Update before forwarding.
    BuyFanBaseComponent(
        currFc = state.detail.current,
        fcList = state.detail.others,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp),
        onItemChange = remember(action) {
            { it: FanBaseCombo? -> action(ShopIntent.Update(it)) }
        },
        onConfirm = remember(action) {
            { action(ShopIntent.PayAll) }
        },
    )
}

@Composable
internal fun MemberListComponent(
    state: DetailUiState,
    action: (ShopIntent) -> Unit,
) {
    // The named arguments resolve to another overload, not to this function. Events are forwarded
    // unwrapped, so ActionValue must be a ShopIntent.
    MemberListComponent(
        modifier = Modifier.fillMaxSize(),
        pagingSource = state.items,
        onAction = remember(action) {
            { it: ActionValue -> action(it) }
        },
    )
}
