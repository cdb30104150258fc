/*
 * Defines two scaffold-body lambdas that take the scaffold's inner padding. Each one reads a State
 * value and renders a screen from it. One renders the about screen and forwards its actions. The
 * other renders the streamers list and forwards item clicks.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class AboutScreenContent(
    private val onAction: (AboutUiAction) -> Unit,
    private val state: State<AboutUiState>
) : (@Composable (PaddingValues) -> Unit) {
    @Composable
    override fun invoke(it: PaddingValues) {
        // The scaffold padding is applied before fillMaxSize, and the 12dp horizontal inset comes
        // after it, so the inset sits inside the padded area.
        AboutUiScreenContent(
            params = state.value,
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            onAction = onAction
        )
    }
}

private class ScreenContentLambda2(
    private val onItemClick: (StreamersListItemState) -> Unit,
    private val state: State<StreamersListState>
) : (@Composable (PaddingValues) -> Unit) {
    @Composable
    override fun invoke(it: PaddingValues) {
        // Unlike the about screen, no extra horizontal inset is added, so the list spans the full
        // width inside the scaffold padding.
        StreamersListScreen(
            state = state.value,
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            onItemClick = onItemClick
        )
    }
}
