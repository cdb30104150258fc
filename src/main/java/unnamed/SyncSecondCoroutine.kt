/*
 * Fetches the user account through the view model's preferences, the other branch of
 * SyncLoopCoroutine.
 */
package unnamed

class SyncSecondCoroutine(private val viewModel: PropsSyncViewModel) {
    suspend fun run() {
        viewModel.preferences.fetchUserAccount()
    }
}
