package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends the coroutine until the lifecycle reaches at least [Lifecycle.State.STARTED].
 * Returns immediately if already at or above STARTED.
 * The observer added while waiting is removed afterwards, also on failure or cancellation.
 */
suspend fun Lifecycle.awaitStarted() {
    if (this.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var ref: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val obs = StartedStateObserver(cont)
            // The reference is kept outside the block so the finally clause can remove the
            // observer after resume, failure or cancellation.
            ref = obs
            this.addObserver(obs)
        }
    } finally {
        ref?.let { removeObserver(it) }
    }
}
