package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The ComposableSingletons holder of the list item that ActionDispatcher5's kind 21 adds to a LazyList. */
object ListItemSingletons {
    /** Its body is not in the first commit, so the item draws nothing. */
    val itemContent: @Composable LazyItemScope.() -> Unit = {}
}
