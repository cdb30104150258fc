package unnamed

import androidx.compose.runtime.compositionLocalOf

/**
 * With no provider, readers get a fresh State(); readers recompose when the provided value
 * changes.
 */
val LocalState = compositionLocalOf<State>{ State()}
