package unnamed

import androidx.compose.runtime.Composable

/** The home screen's composable singletons that other classes read by name. */
object HomeScreenLambdas {
    /** The home top bar's title slot; its body is not in the first commit, so it draws nothing. */
    val title: @Composable () -> Unit = {}
}
