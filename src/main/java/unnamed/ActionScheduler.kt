/*
 * Acts as one callback whose behaviour depends on kind: kind 0 expects a DisposableEffectScope and
 * returns a SchedulerDisposeResult for the owner. Every other kind expects an Offset and returns
 * Unit. Kind 1 restarts the owner's job, and the remaining kinds throttle onAction by minInterval.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch

class ActionScheduler(private val owner: SchedulerOwner, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                arg as DisposableEffectScope
                return SchedulerDisposeResult(owner)
            }
            else -> {}
        }

        arg as Offset

        when (kind) {
            1.toByte() -> {
                owner.job?.cancel()
                owner.job = owner.scope.launch(block = OffsetJobTask(owner, null))
            }

            // Throttled: the action runs only once the minimum interval since the last run has passed
            else -> if (System.currentTimeMillis() - owner.lastActionTime >= owner.minInterval) {
                if (owner.actionJob?.isActive == true) owner.actionJob?.cancel()

                owner.onAction.invoke()
                // The time is taken after onAction returns, so time spent inside onAction counts
                // toward the next interval.
                owner.lastActionTime = System.currentTimeMillis()
                owner.actionJob = owner.scope.launch(block = ActionFollowUpTask(owner, null))
            }
        }
        return Unit
    }
}
