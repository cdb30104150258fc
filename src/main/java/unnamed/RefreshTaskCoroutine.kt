/*
 * When invoked, calls onOpened on the held client. The scope is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshTaskCoroutine(private val client: TokenWebSocketClient) {
    suspend operator fun invoke(scope: CoroutineScope) {
        client.onOpened()
    }
}
