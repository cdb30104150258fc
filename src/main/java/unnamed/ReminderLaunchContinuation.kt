/*
 * Suspends while the given view model's loadData runs, once per invoke.
 */
package unnamed

internal class ReminderLaunchContinuation(private val viewModel: PaidRoomViewModel) {
    suspend operator fun invoke() {
        viewModel.loadData()
    }
}
