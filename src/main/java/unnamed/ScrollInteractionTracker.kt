/*
 * Sets a shared flag telling whether the list is being scrolled by the user rather than by code;
 * it changes only when update is called.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

internal class ScrollInteractionTracker(
    private val lazyListState: LazyListState,
    private val programmaticScrollJob: MutableState<Job?>,
    private val isUserInteracting: MutableState<Boolean>,
) {
    fun update() {
        if (lazyListState.isScrollInProgress) {
            // A null or finished job counts as no programmatic scroll.
            val isProgrammatic = programmaticScrollJob.value?.isActive == true
            isUserInteracting.value = !isProgrammatic
        } else {
            isUserInteracting.value = false
        }
    }
}
