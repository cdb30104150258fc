/*
 * A suspending block that passes the request's id to the owner's handleAction; a
 * non-IdActionRequest makes the cast throw.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionDispatchContinuation(
  private val owner: ActionDispatcher9,
  private val action: ActionRequest2,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.handleAction((action as IdActionRequest).id)
  }
}
