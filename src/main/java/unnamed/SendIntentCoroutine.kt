/*
 * Passes the SelectCover intent's index to the view model repository's select; any other intent
 * type fails the cast.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SendIntentCoroutine(
    private val viewModel: CoverUploadViewModel,
    private val intent: CoverUploadIntent,
) {
    suspend fun run(scoped: CoroutineScope) {
        viewModel.repository.select((intent as SelectCover).index)
    }
}
