/*
 * Calls the profile repository's fetch as a suspending, invokable action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FetchInvoker(
    private val profileRepository: ProfileRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        profileRepository.fetch()
    }
}
