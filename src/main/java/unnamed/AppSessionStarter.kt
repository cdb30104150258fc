package unnamed

import com.obnolia.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AppSessionStarter(private val app: App) {
    /**
     * Returns the result of readRememberMe unchanged; its failures reach the caller.
     */
    suspend fun start() = app.session.readRememberMe()

    companion object {
        /** Runs the session start of the installed app on [scope] and waits for its answer. */
        suspend fun clearSession(scope: CoroutineScope): Boolean =
            scope.async { AppSessionStarter(ContextInstaller.context as App).start() }.await()
    }
}
