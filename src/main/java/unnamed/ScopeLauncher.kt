/*
 * Runs the view model's parallel load in a coroutineScope, which waits for all its children.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ScopeLauncher(
    private val viewModel: ApprovalViewModel
) {
    suspend operator fun invoke() {
        coroutineScope {
            viewModel.ParallelLoadCoroutine(this)
        }
    }
}
