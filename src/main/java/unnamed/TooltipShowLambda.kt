/*
 * Shows the given Material 3 tooltip by calling show on its TooltipState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState

class TooltipShowLambda(private val tooltipState: TooltipState) {
    suspend operator fun invoke() {
        tooltipState.show()
    }
}
