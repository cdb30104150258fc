package unnamed

import android.app.Application

/**
 * Base of the app; Hilt's generated Hilt_App extends it and fills App's injected fields in onCreate.
 */
open class BaseApplication : Application() {
    /** Start-up work runs once, in the app's main process only. */
    open fun needsInit(): Boolean = getProcessName().let { it == null || it == packageName }

    /** Called once start-up may go on (consent given or login remembered). */
    open fun onStartupComplete() {}

    companion object {
        /** The running application. */
        fun instance(): Application = AppRegistry.app
    }
}
