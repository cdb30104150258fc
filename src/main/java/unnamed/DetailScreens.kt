/*
 * Builds the fan club detail screen from the outside in. FanClubDetailRoot gets a ShopViewModel
 * from Hilt, passing caseId through its assisted factory, and collects uiState with lifecycle
 * awareness. It hands that state to FanClubDetailScreen, which wraps the content in a titled
 * scaffold on a dark background. Inside the scaffold, DetailUiScreen uses the scaffold padding and
 * splits the state into a header and a content area. User intents go straight to the view model's
 * handleIntent.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
fun DetailUiScreen(
    state: DetailUiState,
    modifier: Modifier,
    onAction: (ShopIntent) -> Unit,
    onBack: (Any?) -> Unit
) {
    DetailLayout(
        header = { DetailScreenHeader(state = state, onBack = onBack) },
        content = { DetailScreenContent(state = state, onAction = onAction) },
        modifier = modifier,
    )
}

@Composable
fun FanClubDetailRoot(caseId: String) {
    val owner = LocalViewModelStoreOwner.current

    // error throws an IllegalStateException, so this screen cannot be shown without a
    // ViewModelStoreOwner in the composition.
    if (owner == null) {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }

    // The factory callback runs only when the owner's store does not yet hold this view model;
    // with no key given, a later caseId for the same owner gets the existing instance back.
    val viewModel: ShopViewModel = hiltViewModel<ShopViewModel, ShopViewModel.Factory>(
        viewModelStoreOwner = owner,
        creationCallback = { factory -> factory.create(caseId) },
    )
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    FanClubDetailScreen(
        state = uiState,
        modifier = Modifier.fillMaxSize(),
        onBack = {},
        onAction = viewModel::handleIntent,
    )
}

@Composable
fun FanClubDetailScreen(
    state: DetailUiState,
    modifier: Modifier,
    onBack: (Any?) -> Unit,
    onAction: (ShopIntent) -> Unit
) {
    appScaffold(
        title = "真爱团",
        modifier = modifier.background(Color(0xFF120731)),
        backgroundColor = Color.Transparent,
        onBack = { onBack(null) },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.Companion.navigationBars)
    ) { innerPadding ->
        DetailUiScreen(
            state = state,
            modifier = Modifier.padding(innerPadding),
            onAction = onAction,
            onBack = onBack,
        )
    }

}
