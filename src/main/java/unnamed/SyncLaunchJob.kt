/*
 * Runs the view model's event handling on the main coroutine context.
 */
package unnamed

class SyncLaunchJob(private val viewModel: AudienceViewModel) {
    suspend fun run() {
        viewModel.handleEvent(CoroutineContexts.main)
    }
}
