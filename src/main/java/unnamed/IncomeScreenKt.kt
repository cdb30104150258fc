/*
 * Builds the income screen by getting a Hilt-backed IncomeViewModel from the nearest
 * ViewModelStoreOwner, collecting its uiState with lifecycle awareness, and sharing one
 * IncomeClickHandler between the back action and the scaffold content. TopSelector draws one
 * equal-width image for each IncomeTab entry, with drawing and layer effects that depend on
 * whether that entry is the current tab, and sends clicks through a composed click modifier that
 * calls onSelected with the entry.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun IncomeScreen() {
    // Composing this screen without any ViewModelStoreOwner in scope throws IllegalStateException
    // with this message.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    val hiltViewModelFactory = rememberHiltViewModelFactory(owner.defaultViewModelProviderFactory)
    // With key null, the owner's store holds a single IncomeViewModel, so every recomposition gets
    // the same instance.
    val viewModel: IncomeViewModel = viewModel(
        modelClass = IncomeViewModel::class,
        viewModelStoreOwner = owner,
        key = null,
        factory = hiltViewModelFactory,
        extras = owner.defaultViewModelCreationExtras,
    )

    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on viewModel, so the handler, and the back action remembered from it, stay the same
    // objects unless the view model changes.
    val actions = remember(viewModel) { IncomeClickHandler(viewModel) }
    // The content object is built again on every recomposition, unlike the remembered back action.
    TitledAppScaffold(title = "我的收益", backAction = remember(actions) { BackButtonFactory(actions, 1) }, content = (ComposableContent4(actions, state, viewModel, 24)))
}

@Composable
fun TopSelector(
    current: IncomeTab,
    clickable: Modifier,
    onSelected: (IncomeTab) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Entries are laid out in declaration order, so the tab order on screen follows the enum.
        IncomeTab.entries.forEach {
            // Both draw lambdas are keyed on current and the entry, so changing the selection
            // rebuilds them, and the click modifier's factory runs in composition for each tab
            // through composed.
            ImageComposable(
                image = it.image,
                clickable = Modifier
                    .weight(1f)
                    .drawWithContent(remember(current, it) { IncomeTabDrawLambda(current, it, 0) })
                    .graphicsLayer(remember(current, it) { IncomeTabDrawLambda(current, it, 1) })
                    .composed(factory = ClickModifierFactory(true, null, null, 1000L, onSelected, it) as @Composable Modifier.() -> Modifier),
            )
        }
    }
}
