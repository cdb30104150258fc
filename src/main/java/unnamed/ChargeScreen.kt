/*
 * Builds the top-up screen. TopUpScreen gets a Hilt-backed ChargeViewModel from the current
 * ViewModelStoreOwner and collects its UI state, sending flag and activity name. It then hands a
 * title, actions, back handler and content to the app scaffold. ChargeScreen puts its body, built
 * from the activity name, actions, state, event callback and context, into an adaptive lazy grid.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory

import com.obnolia.app.R

@Composable
fun ChargeScreen(
    activityName: String, uiState: ChargeUiState,
    modifier: Modifier, actions: ItemList,
    onEvent: (Any) -> Unit
) {
    // The context is one of the keys for the remembered grid body, so a different context rebuilds
    // that body.
    val context = LocalContext.current
    // Columns are at least 120dp wide. A 400dp grid minus 24dp of padding leaves 376dp, which fits
    // three columns exactly (3×120 + 2×8 = 376). The body lambda is rebuilt only when one of its
    // five keys changes.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(120.dp),
        modifier = modifier,
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = remember(activityName, actions, uiState, onEvent, context) { DispatchLambda10(activityName, actions, uiState, onEvent, context) as LazyGridScope.() -> Unit }
    )
}

@Composable
fun TopUpScreen() {
    val owner = LocalViewModelStoreOwner.current
    // Without an owner there is nowhere to keep the view model, so error throws an
    // IllegalStateException and composition fails.
    if (owner == null) {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }

    // The Hilt factory wraps the owner's default factory so dependencies are injected. Because the
    // same owner and creation extras scope the instance, recompositions get the same view model
    // back.
    val factory = rememberHiltViewModelFactory(owner.defaultViewModelProviderFactory)
    val extras = owner.defaultViewModelCreationExtras
    val viewModel = viewModel<ChargeViewModel>(viewModelStoreOwner = owner, factory = factory, extras = extras)

    // These states stop collecting while the lifecycle is below STARTED and resume when it
    // returns.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val isSending = viewModel.isSending.collectAsStateWithLifecycle()
    val activityName = viewModel.activityName.collectAsStateWithLifecycle()
    val string = stringResource(R.string.account_title_top_up)

    val modifier = Modifier.fillMaxSize()
    // The callbacks are remembered per view model, so the scaffold gets the same instances on each
    // recomposition.
    val remind = remember(viewModel) { ComposeLambdaDispatcher2(viewModel, 7) }
    val navigateBack = remember(viewModel) { ViewModelCallback2(viewModel, 0) }
    // The keys are the State holders, not their values, so this is rebuilt only when a holder or
    // the view model changes. Current values are read through the holders.
    val composable = remember(viewModel, isSending, uiState, activityName) { ComposeContentLambda2(viewModel, isSending, uiState, activityName, 2) }
    appScaffold(title = string, modifier = modifier, actions = remind as @Composable RowScope.() -> Unit, onBack = navigateBack, content = asComposable(composable))
}
