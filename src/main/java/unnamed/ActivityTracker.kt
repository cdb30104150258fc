/*
 * Two activity lifecycle callbacks that act only once registered with the Application.
 * ActivityTracker counts started activities and publishes, through a process-wide StateFlow,
 * whether none is started. LifecycleTracker, one shared instance, keeps a weak reference to the
 * resumed activity.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Counts started activities; the app is in the background when none is started. */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        started++
        background.value = false
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped so that a stop with no counted start, as when the tracker is registered late,
        // cannot go negative.
        started = (started - 1).coerceAtLeast(0)
        // On a switch from A to B, B starts (count 2) before A stops (count 1), so the flag stays
        // false. Only a stop that reaches 0 sets it true.
        background.value = started == 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        /**
         * Starts true until the first start. Because it sits in the companion, every instance
         * writes this same flow.
         */
        private val background = MutableStateFlow(true)
        val isInBackgroundFlow: StateFlow<Boolean> = background.asStateFlow()
    }
}

/** Keeps the resumed activity, the one toasts and dialogs attach to. */
class LifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly, so it never keeps a finished activity in memory.
     */
    var current: WeakReference<Activity>? = null
        private set

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check stops a late pause of an older activity from clearing a newer resumed
        // one.
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        private val instance = LifecycleTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
