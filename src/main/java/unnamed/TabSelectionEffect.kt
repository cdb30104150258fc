package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Suspends for as long as the caller's coroutine runs, turning each later change of the tab index
 * into an animation launch plus a selection callback.
 */
suspend fun TabSelectionEffect(
    currentIndex: MutableIntState,
    dampedDragAnimation: SpringDragState,
    onTabSelected: (Int) -> Unit
) {
    // Skip the initial value; react only to later index changes
    snapshotFlow { currentIndex.intValue }.drop(1).collectLatest { index ->
        dampedDragAnimation.scope.launch(block = SetValueLambda(dampedDragAnimation, index, null))
        onTabSelected(index)
    }
}
