/*
 * Plays a ripple's grow and fade animations together, then calls onEnd.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RunAnimationsJob(
    private val onEnd: () -> Unit,
    private val rippleEntry: RippleEntry,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { PulseUpAnimation(rippleEntry)() }
        // Only the fade job is awaited before onEnd runs.
        scope.launch { PulseDownAnimation(rippleEntry)() }.join()
        onEnd()
    }
}
