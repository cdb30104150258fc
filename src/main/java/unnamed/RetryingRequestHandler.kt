/*
 * Handles codes that RetryPolicy accepts by decoding the message on Dispatchers.Default and
 * storing the decoded endpoint in the repository. On failure it logs the error and then passes the
 * code and the exception to the fallback.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RetryingRequestHandler(
    private val repository: MessageRepository,
    private val json: JsonHolder,
    private val fallback: suspend (ErrorResult2) -> Unit
) : MessageHandler() {
    override fun canHandle(code: Int) = RetryPolicy.isRetryable(code)
    fun getErrorHandler(): (suspend (ErrorResult2) -> Unit) = fallback

    override suspend fun dispatch(code: Int, message: String) {
        // Checked again here so that a direct call with any other code does nothing.
        if (!RetryPolicy.isRetryable(code)) return
        runCatching { withContext(Dispatchers.Default) { RetryRequestCoroutine(json, message).invoke(this) } }.onFailure { e ->
            val logger = Log.tree
            logger.tag("")
            logger.logThrowable(e)
        }.onSuccess { decoded ->
            repository.store(decoded.endpoint)
        }.onFailure { e ->
            fallback(ErrorResult2(code, e))
        }
    }
}
