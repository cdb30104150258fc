/*
 * Flips a Material3 tooltip, dismissing it when visible and showing it otherwise, suspending
 * during the call.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState

private suspend fun TooltipToggleCoroutine(tooltipState: TooltipState) {
    if (tooltipState.isVisible) {
        tooltipState.dismiss()
    } else {
        tooltipState.show()
    }
}
