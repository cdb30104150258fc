package unnamed

import android.app.Application
import timber.log.Timber

/** Logs every uncaught exception to the app log before the previous handler runs. */
object AutoFeedback {
    fun autoCollectExceptions(app: Application) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            Timber.tag("Crash").e(e, "uncaught in %s (%s)", thread.name, app.packageName)
            previous?.uncaughtException(thread, e)
        }
    }
}
