/*
 * Wraps DouyinAuthViewModel.sync as a callable suspend object.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncSuspendLambda(
    private val viewModel: DouyinAuthViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.sync()
    }
}
