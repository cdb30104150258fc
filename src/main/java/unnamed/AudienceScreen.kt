package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import com.obnolia.app.R

@Composable
fun AudienceScreen(
    onEvent: (Any) -> Unit
) {
    // The nested screen reads onEvent back from LocalOnEvent when the exit panel acts.
    CompositionLocalProvider(ChatStateKey.LocalOnEvent provides onEvent) {
        AudienceScreen()
    }
}

@Composable
fun AudienceScreen() {
    val liveAction = LiveLocals.LocalLiveAction.current
    val navigate = ChatStateKey.LocalNavigate.current
    val liveState = LiveLocals.LocalLiveState.current
    val exitState = ChatStateKey.LocalExitState.current
    // Get screen dimensions
    val configuration = LocalResources.current.displayMetrics
    val screenWidthPx = configuration.widthPixels.toFloat()
    // Keyless remember keeps the first width, so later width changes do not move these anchors.
    val anchors = remember {
        DraggableAnchors {
            ScreenPosition.SHOW at 0f
            // On a 1080px-wide screen the offset ranges from 0 (SHOW) to 1080 (BAK).
            ScreenPosition.BAK at screenWidthPx
        }
    }
    // Create anchored draggable state
    val draggableState = remember {
        AnchoredDraggableState(
            initialValue = ScreenPosition.SHOW,
            anchors = anchors
        )
    }
    // A release past half the anchor distance settles on the next anchor; on 1080px, dragging
    // beyond 540 goes to BAK.
    SwipeContainer(
        Modifier
            .fillMaxSize()
            .anchoredDraggable(
                state = draggableState,
                orientation = Orientation.Horizontal,
                flingBehavior = AnchoredDraggableDefaults.flingBehavior(
                    state = draggableState,
                    positionalThreshold = { distance -> distance * 0.5f },
                    animationSpec = spring()
                )
            )
    ) { draggableState.requireOffset() }
    if (liveState.confirmDialog.visible.value) {
        ConfirmDialog(
            { liveAction(LiveAction.ConfirmExit) },
            { liveAction(LiveAction.DismissExit) }
        )
    }
    liveState.controller.Content(
        { liveAction(LiveAction.Close) },
        { value -> liveAction(value) }
    )
    ExitHintHandler(exitState, stringResource(R.string.ls_exit_hint_user)) {
        liveAction(LiveAction.Exit)
    }
    if (exitState.uiState().isExiting) {
        val host = ChatStateKey.LocalHost.current
        val onEvent = ChatStateKey.LocalOnEvent.current
        // Each panel action dismisses the exit state first, then navigates, then forwards the
        // action to onEvent.
        ExitPanel(
            host,
            exitInfo = liveState.exitInfo,
            exitStats = liveState.exitStats,
            onAction = { action ->
                exitState.dismiss()
                navigate(action)
                onEvent(action)
            }
        )
    }
}
