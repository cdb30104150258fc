/*
 * Tracks one view's image request across window attach and detach. On attach it starts a fresh
 * async load for the stored target and hands it to the view's saver. The synchronized
 * obtainRequest reuses the stored request once after a main-thread attach; otherwise it cancels
 * the pending job and builds a new one.
 */
package unnamed

import android.os.Looper
import android.view.View
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class AttachedRequestManager(
    val view: View,
) : View.OnAttachStateChangeListener {

    var target: AttachTarget? = null
    var job: Job? = null
    var request: ViewRequest? = null
    var attached: Boolean = false

    /**
     * Reuses the current request when re-attached on the main thread,
     * otherwise cancels any pending job and creates a new request.
     */
    @Synchronized
    fun obtainRequest(deferred: Deferred<ImageExecutionResult>): ViewRequest {
        var r = request

        if (r != null) {
            val canReuseRequest = Looper.myLooper() === Looper.getMainLooper() && attached

            if (canReuseRequest) {
                // Clearing the flag limits reuse to the first request after each attach.
                attached = false
                r.deferred = deferred

                return r
            }
        }

        job?.cancel()
        job = null

        r = ViewRequest(view, deferred)
        request = r

        return r
    }

    override fun onViewAttachedToWindow(v: View) {
        val t = target ?: return
        attached = true

        val executor = t.executor as ImageExecutorImpl
        val params = t.params
        // The load runs in the executor's scope, using the context its provider currently holds.
        val deferred = executor.scope.async(
            executor.contextProvider.context.value
        ) { executor.loadDeferred(params) }
        // Only a view-backed target has the deferred attached to that view's saver.
        when (val container = params.target) {
            is ViewProvider -> {
                val viewTarget = ImageSaver.forView(container.view)
                viewTarget.attach(deferred)
            }
            else -> DeferredHolder(deferred)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        target?.detach()
    }
}
