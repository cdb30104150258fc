/*
 * Adapts PostPublishViewModel.publish into a suspend callable; the scope is ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(private val viewModel: PostPublishViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.publish()
    }
}
