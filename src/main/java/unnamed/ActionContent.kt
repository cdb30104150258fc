package unnamed

import androidx.compose.runtime.Composable

/** The composable that SwitchingComposableLambda 1 restarts; its body is not in the first commit, so it draws nothing. */
@Composable
fun ActionContent(index: Int, onClick: () -> Unit) = Unit
