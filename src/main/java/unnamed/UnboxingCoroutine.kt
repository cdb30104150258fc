/*
 * Runs the fetch repository's suspending fetch when invoked with a coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class UnboxingCoroutine(
    private val fetchRepository: FetchRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fetchRepository.fetch()
    }
}
