/*
 * Shows the reminder screen by collecting ReminderHomeState from a Hilt-provided ReminderViewModel
 * and passing it, together with viewModel::onEvent, to a content composable that holds no view
 * model. The content stacks a fixed-height setting panel with a time picker overlay that slides in
 * while the state's visible flag is true. Every user action goes back through that single handler.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Top-level color used as the setting panel's background.
 */
val backgroundColor = Color(0xFF21212C)

@Composable
fun ReminderScreen(modifier: Modifier = Modifier) {
    val viewModel = hiltViewModel<ReminderViewModel>()
    // Collection pauses while the lifecycle is below started, and reading value makes the screen
    // recompose on each new state.
    val reminderHomeState = viewModel.state.collectAsStateWithLifecycle().value
    ReminderScreenContent(
        reminderHomeState = reminderHomeState,
        modifier = modifier,
        handler = viewModel::onEvent,
    )
}

/**
 * All input arrives as reminderHomeState and all output leaves through handler.
 */
@Composable
fun ReminderScreenContent(
    reminderHomeState: ReminderHomeState,
    modifier: Modifier,
    handler: (ReminderEvent) -> Unit,
) {
    Box(modifier = modifier) {
        // The panel's back callback is wrapped to send ReminderEvent.Back, while its other events
        // go straight to handler.
        ReminderSettingPanel(
            reminderHomeState,
            Modifier.fillMaxWidth().height(540.dp).background(backgroundColor),
            { handler(ReminderEvent.Back) },
            handler,
        )
        // Overlay slides in from, and back out to, the bottom edge
        AnimatedVisibility(
            visible = reminderHomeState.visible,
            enter = slideInVertically(tween(easing = FastOutSlowInEasing)) { it },
            exit = slideOutVertically(tween(easing = FastOutSlowInEasing)) { it },
        ) {
            // Declared after the panel inside the same Box, so the picker draws on top of the
            // panel.
            ReminderTimePicker(handler)
        }
    }
}
