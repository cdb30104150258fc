package unnamed

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

/** The running application, set once the app's start-up tasks run. */
object AppRegistry {
    lateinit var app: Application
}

/** The application context, installed by the core start-up services. */
object ContextInstaller {
    lateinit var context: Context

    fun install(context: Context) {
        this.context = context
    }
}

object AppConfig {
    /** Console logging is planted for debuggable builds. */
    val DEBUG: Boolean
        get() = AppRegistry.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

/** Access to the app's storage folders. */
class FileManager(val context: Context)
