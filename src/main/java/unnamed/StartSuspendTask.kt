/*
 * Runs the anchor view model's live start when launched in a coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StartSuspendTask(
    private val viewModel: AnchorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.startLive()
    }
}
