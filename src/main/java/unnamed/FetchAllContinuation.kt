/*
 * Runs a sign-game count refresh, a stream-support check and runCatchingReceiver concurrently, and
 * suspends until all three finish. Inside coroutineScope, one failure cancels the others and
 * rethrows.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class FetchAllContinuation(private val viewModel: AudienceViewModel) {

    suspend fun fetchAll() = coroutineScope {
        listOf(
            async {
                viewModel.messenger.signGameManager.refreshCount()
            },
            async { viewModel.components.streamSupportChecker.checkSupport() },
            async { viewModel.components.runCatchingReceiver.execute() }
        ).awaitAll()
    }
}
