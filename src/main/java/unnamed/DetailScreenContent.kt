package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun BuyFanBaseScreenComposable(
    state: FanClubDetailState,
    action: (GiftTypeActivator) -> Unit,
) {
    // Both callbacks are remembered with action as the key, so they are rebuilt only when a
    // different action is passed. Buy events are wrapped in BuyFanBaseUi before forwarding.
    BuyFanBaseComponent(
        uiState = state.buyState.uiState,
        product = state.buyState.product,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp),
        onAction = remember(action) {
            { it: BuyFanBaseEvent -> action(ConfigStateHolder.BuyFanBaseUi(it)) }
        },
        onOpenContractScheme = remember(action) {
            { action(EcPaySystem.PayAll) }
        },
    )
}

@Composable
internal fun MemberListComponent(
    state: FanClubDetailState,
    action: (GiftTypeActivator) -> Unit,
) {
    // The named arguments resolve to another overload, not to this function. Events are forwarded
    // unwrapped, so HeartScrollEvent must be a GiftTypeActivator.
    MemberListComponent(
        modifier = Modifier.fillMaxSize(),
        flow = state.members,
        onAction = remember(action) {
            { it: HeartScrollEvent -> action(it) }
        },
    )
}
