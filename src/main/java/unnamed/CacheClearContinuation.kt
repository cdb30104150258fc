/*
 * Empties the cache held by the view model's messenger cache holder whenever invoke runs.
 */
package unnamed

class CacheClearContinuation(private val viewModel: BaseViewModel) {

    suspend fun invoke() {
        viewModel.messenger.cacheHolder.cache.clear()
    }
}
