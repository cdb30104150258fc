/*
 * Suspends until LaunchLoadersCoroutine for the view model and its children finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ScopedRunner(
    private val viewModel: FanClubDetailViewModel
) {

    suspend fun run() {
        coroutineScope(
            LaunchLoadersCoroutine(
                viewModel
            )
        )
    }
}
