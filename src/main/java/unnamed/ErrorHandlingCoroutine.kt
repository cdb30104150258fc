/*
 * Suspendable wrapper that forwards one captured error to the client's onFailure.
 */
package unnamed

internal class ErrorHandlingCoroutine(private val client: TokenWebSocketClient, private val error: Throwable) {
    suspend operator fun invoke() { client.onFailure(error) }
}
