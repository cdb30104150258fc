/*
 * Bridges a lifecycle to a suspended coroutine: each state change is checked, and the waiting
 * continuation resumes once STARTED or a later state is reached.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes awaitStarted's coroutine once the observed lifecycle is at least STARTED. */
class StartedStateObserver(private val cont: CancellableContinuation<Unit>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The isActive check blocks a second resume, which would throw on an already resumed
        // continuation.
        if (source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && cont.isActive) {
            cont.resume(Unit)
        }
    }
}
