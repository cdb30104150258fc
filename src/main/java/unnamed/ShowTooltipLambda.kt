/*
 * Adapts a TooltipState into a suspending function of CoroutineScope that shows the tooltip, and
 * the scope passed in is not used.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

// 内部Lambda类
class ShowTooltipLambda(private val tooltipState: TooltipState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.show()
    }
}
