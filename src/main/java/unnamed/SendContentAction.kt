/*
 * Sends the stored type and a CopyClickHandler wrapping the content through the owner's actions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SendContentAction(private val owner: BaseViewModel, private val type: Int, private val content: String) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        owner.actions.sendPayload(this.type, CopyClickHandler(this.content, 0))
    }
}
