/*
 * Runs ParallelLoadCoroutine on the repository within coroutineScope, which waits for its
 * children.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun ProfileViewModel.refreshAction() {
    coroutineScope {
        ParallelLoadCoroutine(this, repository)
    }
}
