/*
 * Builds a live-authentication screen in Compose. VideoScreen collects five state flows from a
 * Hilt-provided VideoPublishViewModel and wraps the view model in a PublishStateCallback that
 * serves as the one event sink. Both are passed through VideoAuthScreen into a LazyColumn of list
 * items. Settings, a bottom sheet and a delete dialog are added conditionally, each gated by a
 * state flag.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The right scaffold action sends VideoEvent.OpenSettings; the caller's modifier applies only to
 * the scaffold, while the content gets a plain Modifier.
 */
@Composable
fun VideoAuthScreen(
    state: VideoUiState,
    childState: ChildLiveTypeUiState,
    uiState: UiState,
    statusState: StatusState,
    modifier: Modifier = Modifier,
    onEvent: (Any) -> Unit,
) {
    titledAppScaffold(
        title = "直播认证",
        modifier = modifier,
        rightEventAction = { onEvent(VideoEvent.OpenSettings) },
    ){
        VideoAuthScreenContent(
            state = state,
            childState = childState,
            statusState = statusState,
            modifier = Modifier,
            uiState = uiState,
            onEvent = onEvent,
        )
    }
}

@Composable
fun VideoAuthScreenContent(
    state: VideoUiState,
    childState: ChildLiveTypeUiState,
    uiState: UiState,
    statusState: StatusState,
    modifier: Modifier,
    onEvent: (Any) -> Unit,
) {
    // Fills the space with 12dp side margins and 12dp gaps between items.
    LazyColumn(
        modifier = modifier.fillMaxSize().padding(horizontal = 12.dp),
        contentPadding = PaddingValues(bottom = 60.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // List items built from the screen states
        videoAuthItems(state, childState, statusState, onEvent, uiState)
    }
}

@Composable
fun VideoScreen() {
    val viewModel = hiltViewModel<VideoPublishViewModel>()
    // Each flow is collected only while the lifecycle is at least started, and every emission
    // triggers recomposition.
    val state by viewModel.uiState2.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val childState by viewModel.childState.collectAsStateWithLifecycle()
    val statusState by viewModel.statusState.collectAsStateWithLifecycle()
    val loading by viewModel.loading.collectAsStateWithLifecycle()

    // Keyed on viewModel so one callback instance survives recomposition; it is passed as onEvent,
    // so it must be an (Any) -> Unit.
    val eventActions = remember(viewModel) { PublishStateCallback(viewModel) }

    VideoAuthScreen(
        state = state,
        childState = childState,
        uiState = uiState,
        statusState = statusState,
        onEvent = eventActions
    )


    if (statusState.showSettings){
        // Both adapters exist only while showSettings is true and are rebuilt only if eventActions
        // changes.
        val eventAction = remember(eventActions){ FontSizeSelectionLambda(eventActions) }
        val stateAction = remember(eventActions){ SettingsNodeFactory(eventActions) }
        SettingsScreen(stateAction, eventAction)
    }

    if (loading){
        val auth = remember(viewModel) { AuthSuccessHandler(viewModel) }
        AuthSuccessBottomSheet(eventAction = auth)
    }

    // This flag comes from uiState2, not from statusState.
    if (state.showDeleteDialog){
        ConfirmDeleteDialog()
    }
}
