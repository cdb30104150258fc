package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Whether an action may run now (LambdaDispatcher3 13 runs it only when ready, else marks it pending). */
sealed interface ActionState
data object ReadyActionState : ActionState
data object PendingActionState : ActionState

// The two composables that ComposeCallAdapter restarts (kinds 0 and 1); their bodies are not in the first commit,
// so they draw nothing.
@Composable
fun ActionContent(state: ActionState, modifier: Modifier, onAction: (ActionState) -> Unit) = Unit

@Composable
fun ActionContentVariant(state: ActionState, modifier: Modifier, onAction: (ActionState) -> Unit) = Unit
