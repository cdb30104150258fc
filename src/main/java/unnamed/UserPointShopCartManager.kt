/*
 * Holds the cart indicator's state in Compose MutableState. update rebuilds it from a CartExtra
 * and hide swaps in a hidden copy. Both indicator composables read this state, so they recompose
 * whenever it changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

class UserPointShopCartManager : ShopCartListener {
    val uiState: MutableState<CartUiState> = mutableStateOf(CartUiState())
    override fun update(extra: CartExtra) {
        // The tag is set on every call, just before the debug line.
        LogHolder.setTag("UserPointShopCartManager")
        LogHolder.debug("update extra: $extra")
        // The first argument is false when the count is 0 or negative.
        uiState.value = currentState().create(extra.count > 0, extra.title, extra.id, extra.code, extra.label)
    }

    @Composable
    fun Indicator(modifier: Modifier, onOpen: (CartUiState) -> Unit) =
        CartIndicator(
            indicatorContent = { onOpen(currentState()) },
            visible = currentState().visible,
            modifier = modifier
        )

    @Composable
    fun TBIndicator(modifier: Modifier, onOpen: (CartUiState) -> Unit) =
        TbIndicator(
            indicatorContent = { onOpen(currentState()) },
            visible = currentState().visible && currentState().label.isPresent(),
            modifier = modifier
        )

    fun currentState(): CartUiState = uiState.value

    override fun hide() {
        uiState.value = currentState().hidden()
    }
}
