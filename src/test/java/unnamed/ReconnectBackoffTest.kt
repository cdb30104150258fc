/*
 * Checks AbstractWebSocketClient's reconnect loop on a TestScope's virtual clock. A subclass's
 * openTransport records the virtual time of each attempt and always throws, and a listener
 * collects every ConnectionEvent. After startConnection, the clock is advanced 7500 ms, and the
 * test compares the attempt times with the delays the Reconnecting events announce.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A websocket client whose connects fail tries again after the first commit's backoff (ReconnectBackoffTask): the
 * delay doubles per attempt from the base up to the most, and the listener hears each attempt with its delay.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ReconnectBackoffTest {
    @Test
    fun failedConnectsAreRetriedAfterADoublingDelayUpToTheMost() {
        val scope = TestScope()
        // The base reconnect delay is 1000 ms, capped by maxDelay at 3000 ms, and pings are
        // disabled.
        val config = SessionContext(
            "ws://localhost:1/ws", "test", 1000L, 1000L, reconnectDelayMillis = 1000L, autoReconnect = true,
            pingIntervalMillis = 30000L, pingEnabled = false, verboseLogging = false, maxDelay = 3000L,
        )
        val opens = mutableListOf<Long>()
        val client = object : AbstractWebSocketClient(config, scope) {
            override suspend fun sendText(message: String) {}
            override suspend fun sendBytes(bytes: ByteArray) {}
            override suspend fun openTransport(url: String) {
                // This is scheduler time, so each attempt is recorded at an exact millisecond.
                opens += scope.testScheduler.currentTime
                throw IOException("refused")
            }
            override suspend fun closeTransport(code: Int, reason: String) {}
            override fun getBaseUrl() = config.serverUrl
        }
        val events = mutableListOf<ConnectionEvent>()
        client.setListener(object : ConnectionListener {
            override fun onAccountState(m: ConnectionEvent) { events += m }
            // Launches on the test scope, so the client's coroutines advance only with the virtual
            // clock.
            override fun launchSafe(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)
            override suspend fun onText(text: String, scope: CoroutineScope) {}
        })

        client.startConnection(false)
        // Trace of the 7500 ms: the attempt at 0 fails and waits 1000; the attempt at 1000 waits
        // 2000; the attempt at 3000 would wait 4000 but is capped at 3000; the attempt at 6000
        // waits 3000 again, which falls due at 9000, after the window.
        scope.advanceTimeBy(7500L)
        scope.runCurrent()

        assertEquals(listOf(0L, 1000L, 3000L, 6000L), opens)
        // The fourth event is announced after the failure at 6000, although its attempt is not yet
        // due.
        assertEquals(
            listOf(1000L, 2000L, 3000L, 3000L),
            events.filterIsInstance<ConnectionEvent.Reconnecting>().map { it.delayMillis },
        )
    }
}
