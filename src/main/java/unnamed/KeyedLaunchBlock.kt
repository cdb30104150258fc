package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts loading [key] in the view model's scope when invoked.
 */
class KeyedLaunchBlock(
    private val viewModel: PagingViewModel0,
    private val key: Int,
) {
    /**
     * This only schedules the load through launchSafe and never emits to loadState.
     */
    suspend operator fun invoke(loadState: FlowCollector<Status>) {
        viewModel.launchSafe {
            viewModel.repository.loadByKey(key)
        }
    }
}
