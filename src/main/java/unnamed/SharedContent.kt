package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable

/** The composable that SwitchingComposableLambda 2 restarts; its body is not in the first commit, so it draws nothing. */
@Composable
fun SharedContent(index: Int, scope: SharedTransitionScope) = Unit
