/*
 * Coroutine body that calls refresh on the bubble controller and ignores the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshRunner(
    private val bubbleController: BubbleController<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bubbleController.refresh()
    }
}
