/*
 * Suspending action that makes the owning view model fetch stream info.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class InitialLoadAction2(private val owner: AudienceViewModel) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        owner.fetchStreamInfo()
    }
}
