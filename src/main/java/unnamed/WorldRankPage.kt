package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch

/**
 * The world ranking page (RankRoute, the live home's rank button): the first commit's WealthyRankScreen over
 * its ReportViewModel, the senders of the period's gifts, the one who gave most first. A stand-in for the first
 * commit's own page, whose view model (ActionDispatcher9) and body (RankGraph) are in no file. A tab loads its
 * period; the view model keeps the day and one other period, which the week and month tabs show.
 */
@Composable
fun WorldRankPage() {
    val viewModel = hiltViewModel<ReportViewModel>()
    val day by viewModel.dayStateFlow.collectAsStateWithLifecycle()
    val other by viewModel.monthStateFlow.collectAsStateWithLifecycle()
    var tab by rememberSaveable { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    baseScaffold(title = "排行榜", onBack = ToastPresenter::back) { padding ->
        WealthyRankScreenKt.WealthyRankScreen(
            WealthyRankState(tab, day.rankListState(), other.rankListState(), other.rankListState()),
            Modifier.padding(padding),
            { index: Int ->
                tab = index
                scope.launch { ActionInvokeAction(viewModel, RankIndex(index)).invoke() }
            },
            { event: Any? -> if (event is IdActionRequest) viewModel.handleAction(event.id) },
            currentComposer, 0,
        )
    }
}
