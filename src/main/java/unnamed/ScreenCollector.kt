/*
 * Invoking it calls refresh on the given PagedListViewModel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScreenCollector(private val viewModel: PagedListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
