/*
 * When invoked, it asks the view model to load the schedule for its stored period and does not use
 * the passed scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ZoomLoadContinuation(
    private val viewModel: ScheduleViewModel,
    private val period: Period
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Load schedule for this period
        viewModel.loadSchedule(period)
    }
}
