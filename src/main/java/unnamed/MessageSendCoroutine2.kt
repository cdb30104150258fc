/*
 * Forwards the stored message text to the audience view model as a MessageEvent when invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MessageSendCoroutine2(
    private val audience: AudienceViewModel,
    private val message:String,
) {
    suspend fun invoke(scope: CoroutineScope) {
        audience.handleEvent(MessageEvent(message))
    }
}
