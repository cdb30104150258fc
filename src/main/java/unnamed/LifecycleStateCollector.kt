/*
 * While the owner is at least RESUMED, this runs a StateCollectionBlock on the queue. The block is
 * cancelled below that state and restarted on each resume, and collect suspends until the
 * lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val queue: BoundedMessageQueue
) {

    suspend fun collect() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            StateCollectionBlock(queue).run()
        }
    }
}
