/*
 * After each press ends, by release or by cancellation, this cancels any job held in state and
 * clears it.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

class PressGestureHandler(private val state: PressState) {

    suspend fun PressGestureScope.handlePress(offset: Offset) {
        tryAwaitRelease()
        state.job?.let {
            it.cancel()
            state.job = null
        }
    }
}
