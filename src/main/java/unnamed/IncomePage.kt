package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The income page (我的收益, IncomeKey: IncomeScreen) as its first-commit screen calls it: its view model, its click
// handler and back button, its content slot and its tabs' looks, which no file declares.

/**
 * The income page's view model: the tab shown ([uiState]) and the tabs' own models over the wallet records
 * ([DiamondFlowRepository]): the invites' ([activityState]) and the scouting's ([scoutState]).
 */
@HiltViewModel
class IncomeViewModel @Inject constructor(repository: DiamondFlowRepository) : BaseViewModel2() {
    private val state = MutableStateFlow(IncomeUiState())
    val uiState: StateFlow<IncomeUiState> = state.asStateFlow()

    @JvmField val activityState = PagedListViewModel(viewModelScope, repository)
    val scoutState = WithdrawIncomeViewModel(viewModelScope, repository)
    val liveState = DiamondFlowViewModel(viewModelScope, repository)

    /** Shows [tab]'s page. */
    fun select(tab: IncomeTab) {
        state.value = IncomeUiState(tab)
    }

    /** What the page's controls report (IncomeIntentDispatcher), handled as its click handler handles it. */
    fun onUiIntent(action: IncomeUiAction) = IncomeClickHandler(this)(action)
}

/**
 * What the income page's controls report: a tab picked opens its page, [Back] leaves the page, the live card's
 * settle button opens the live income's withdraw page and its exchange button the live income's exchange page.
 */
class IncomeClickHandler(private val viewModel: IncomeViewModel) : (Any?) -> Unit {
    object Back

    override fun invoke(action: Any?) {
        when (action) {
            is IncomeTab -> viewModel.select(action)
            Back -> ToastPresenter.back()
            ActionHandler.GiftClick -> ToastPresenter.navigate(ExchangeDetail(ExchangeType.LIVE))
            ActionHandler.Exchange -> ToastPresenter.navigate(ExchangeRoute(ExchangeType.LIVE, null))
        }
    }
}

/** The income page's back button (kind 1): reports [IncomeClickHandler.Back] to [actions]. */
class BackButtonFactory(private val actions: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) actions(IncomeClickHandler.Back)
    }
}

/**
 * The income page's content (kind 24) under its top bar: the tab selector ([TopSelector]) over the chosen tab's page.
 * The live tab is [LiveScreen] and the scouting tab [ScoutScreen]; the invites' page (ActivityScreen) is not in the
 * first commit, so that one shows the selector only.
 */
@Suppress("UNCHECKED_CAST")
fun ComposableContent4(actions: (Any?) -> Unit, state: State<*>, viewModel: IncomeViewModel, kind: Int): @Composable (PaddingValues) -> Unit = { padding ->
    val tab = (state.value as IncomeUiState).type
    Column(Modifier.fillMaxSize().padding(padding)) {
        TopSelector(tab, Modifier, actions)
        if (tab == IncomeTab.LIVE) LiveScreen(viewModel.liveState, actions)
        if (tab == IncomeTab.SCOUT) ScoutScreen(viewModel.scoutState, actions)
    }
}

/**
 * A tab's looks in [TopSelector], keyed on the tab shown ([current]) and the [tab]: kind 0 draws the tab's image,
 * kind 1 dims a tab that is not shown. (Their bodies are not in the first commit.)
 */
class IncomeTabDrawLambda(private val current: IncomeTab, private val tab: IncomeTab, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> (scope as ContentDrawScope).drawContent()
            1 -> (scope as GraphicsLayerScope).alpha = if (current == tab) 1f else 0.5f
        }
    }
}

/** [TitledAppScaffold] as the income page calls it: its back button as [backAction]. */
@Composable
fun TitledAppScaffold(title: String, backAction: () -> Unit, content: @Composable (PaddingValues) -> Unit) =
    TitledAppScaffold(title, backAction, ScaffoldDefaults.contentWindowInsets, content)
