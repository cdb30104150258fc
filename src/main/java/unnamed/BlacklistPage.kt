package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R
import kotlinx.coroutines.launch

/**
 * Ours: the streamer hub's blacklist page (SteamerCenterGraphScopeD, which the hub's blacklist cell opens), since the
 * page's own body is in no file: the first commit's blacklist content (ScreenContentLambda, its kind 0) over
 * BlacklistViewModel, a row's removal going through ActionDispatchCoroutine.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BlacklistPage() {
    val viewModel = hiltViewModel<BlacklistViewModel>()
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val onRemove: (UserProfile) -> Unit = { user -> scope.launch { ActionDispatchCoroutine(viewModel, ActionRequest3(user.id)) } }
    // Called through its own invoke: the class's composable invoke is not the Function3 a composable parameter calls.
    val content = ScreenContentLambda(state as PagingFlowWrapper<Any>, onRemove, 0)
    titledAppScaffold(
        title = stringResource(R.string.streamer_title_blacklist),
        onBackClick = { ToastPresenter.back() },
    ) { padding -> content(padding) }
}
