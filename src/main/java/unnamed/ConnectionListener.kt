package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The listener of an AbstractWebSocketClient (the live room's BaseViewModel): it hears the
 * connection's events and decodes each text frame in a coroutine of its own.
 */
interface ConnectionListener {
    fun onAccountState(m: ConnectionEvent)

    fun launchSafe(block: suspend CoroutineScope.() -> Unit): Job

    suspend fun onText(text: String, scope: CoroutineScope)
}
