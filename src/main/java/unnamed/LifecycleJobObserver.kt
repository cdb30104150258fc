/*
 * Ties a coroutine Job to a Lifecycle: start registers this observer, a destroy event cancels the
 * job, and complete unregisters it. awaitLifecycle defers to awaitStarted on the same lifecycle.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.Job

class LifecycleJobObserver(
    val lifecycle: Lifecycle,
    val job: Job,
) : LifecycleAwaiter,
    DefaultLifecycleObserver {


    override fun awaitLifecycle(callback: AwaitCallback): Any? =
        lifecycle.awaitStarted(callback)

    override fun start() {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }

    override fun complete() {
        lifecycle.removeObserver(this)
    }
}
