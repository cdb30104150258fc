/*
 * Turns a settled swipe into a confirmation dialog and snaps the row back. The code watches the
 * drag state's current value, and SwitchTo or Delete sets the matching dialog flag. Every value,
 * Resting included, then animates back to Resting after a short delay. collectLatest cancels the
 * pending delay or animation when a newer value arrives.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal class SwipeAlertEffect(
    private val dragState: AnchoredDraggableState<SwipeAction>,
    private val showUseAlertDialog: MutableState<Boolean>,
    private val showDeleteAlertDialog: MutableState<Boolean>,
) {
    suspend fun run() {
        snapshotFlow { dragState.currentValue }
            .collectLatest { action ->
                when (action) {
                    SwipeAction.SwitchTo -> showUseAlertDialog.value = true
                    SwipeAction.Delete -> showDeleteAlertDialog.value = true
                    else -> {}
                }

                // Waits 30 ms after setting the flag before animating back.
                delay(30)
                dragState.animateTo(SwipeAction.Resting)
            }
    }
}
