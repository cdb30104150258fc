package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

/**
 * Переподключение под [AbstractWebSocketClient.connectMutex]: если соединение ещё живо,
 * ничего не делает; иначе отменяет фоновые задачи, закрывает транспорт и подключается
 * заново. Ошибка подключения передаётся в onFailure уже после снятия блокировки.
 */
internal suspend fun AbstractWebSocketClient.reconnect() {
    var error: Throwable? = null
    connectMutex.withLock {
        // Returning here still releases the mutex.
        if (isConnected() && getState() == ConnectionState3.CONNECTED) return
        try {
            connectJob?.cancel()
            connectJob = null
            reconnector.job?.cancel()
            reconnector.job = null
            heartbeat.fetchJob?.cancel()
            heartbeat.fetchJob = null
            heartbeat.pollJob?.cancel()
            heartbeat.pollJob = null

            // 1000 is the WebSocket normal-closure code.
            closeTransport(1000, "Reconnect")
            performConnect()
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled caller ends its coroutine instead of being
            // reported through onFailure.
            if (e is CancellationException) throw e
            error = e
        }
    }
    error?.let { onFailure(it) }
}
