/*
 * Suspends on the given Material 3 tooltip state's show; the opt-in covers that experimental API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState

class TooltipShowCoroutine(
    private val tooltipState: TooltipState,
) {
    suspend fun run() {
        this.tooltipState.show()
    }
}
