/*
 * Suspending action that asks the search view model to refresh.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadContactsCoroutine(
    private val viewModel: SearchViewModel2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
