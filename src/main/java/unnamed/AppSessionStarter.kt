package unnamed

import com.obnolia.app.App

class AppSessionStarter(private val app: App) {
    /**
     * Returns the result of readRememberMe unchanged; its failures reach the caller.
     */
    suspend fun start() = app.session.readRememberMe()
}
