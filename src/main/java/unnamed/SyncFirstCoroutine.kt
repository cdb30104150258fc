/*
 * Runs the view model repository's database sync once, as one branch of SyncLoopCoroutine.
 */
package unnamed

class SyncFirstCoroutine(private val viewModel: PropsSyncViewModel) {
    suspend fun run() {
        viewModel.repository.syncToDatabase()
    }
}
