package unnamed

import androidx.paging.compose.LazyPagingItems

/**
 * Asks the paging items to reload from the first page.
 */
class RefreshPagingCoroutine(
    private val lazyPagingItems: LazyPagingItems<UiJoined>,
) {
    suspend fun invoke() {
        lazyPagingItems.refresh()
    }
}
