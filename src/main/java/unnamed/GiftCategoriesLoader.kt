/*
 * Watches gift categories with their gifts in the Room database and publishes them as titled lists
 * in the view model's state. Each distinct query result keeps only categories with visibility 1
 * whose status is not 2, applies the same filter to their gifts and orders those gifts. The result
 * then goes through CartMapper and replaces _state.
 */
package unnamed

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

class GiftCategoriesLoader(
    private val viewModel: WishGiftViewModel,
) {
    suspend fun load() {
        val dao = viewModel.database.giftDao() as GiftDaoImpl
        // The query re-runs whenever t_gift or t_gift_category changes, so load keeps suspending
        // until its coroutine is cancelled.
        createFlow(dao.database, true, arrayOf("t_gift", "t_gift_category")) { connection ->
            dao.queryCategoriesWithGifts(connection)
        }
            .distinctUntilChanged()
            .collectLatest { giftsList ->
                val items = giftsList
                    .filter { it.info.visibility == 1 }
                    .filter { it.info.status != 2 }
                    .map { giftEntry ->
                        // Sorted by score (descending), ties keep ascending order
                        val sortedGifts = giftEntry.gifts
                            .asSequence()
                            .filter { it.visibility == 1 }
                            .filterNot { it.status == 2 }
                            .sortedBy { it.order }
                            .sortedByDescending { it.score }
                            .map { it.copy(id = it.id) }

                        ListItem(
                            title = giftEntry.info.label,
                            items = CartMapper.fromSequence(sortedGifts)
                        )
                    }
                val categories = CartMapper.fromList(items)
                // Each result replaces the whole state, not just one field of it.
                viewModel._state.update { categories }
            }
    }
}
