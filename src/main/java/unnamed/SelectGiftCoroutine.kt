/*
 * Tells the gift box manager which gift item the pager currently shows, doing nothing when the
 * list is empty or the page lies outside it.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class SelectGiftCoroutine(
    private val pagerState: PagerState,
    private val manager: GiftBoxManager,
    private val gifts: State<CartItemList>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (gifts.value.isEmpty()) return
        val count = gifts.value.size
        val index = pagerState.currentPage
        // With 3 items, pages 0 to 2 pass and page 3 returns.
        if (index !in 0..<count) return

        manager.notifyCategory(gifts.value[pagerState.currentPage])
    }
}
