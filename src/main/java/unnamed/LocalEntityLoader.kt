/*
 * Reads all gifts from Room once, not as an observed flow, maps each to GridItemData and replaces
 * only the items field of owner.gridState, keeping its other fields.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.update

class LocalEntityLoader(private val owner: CheckOwner) {
    suspend fun load() {
        val dao = owner.databaseProvider.giftDao() as GiftDaoImpl
        val items =
            performSuspending(dao.database, true, false) { connection -> dao.queryAllGifts(connection) }
                .map { gift ->
                    GridItemData(
                        id = gift.id,
                        title = gift.title,
                        image = gift.imageUrl,
                        order = gift.order,
                    )
                }

        owner.gridState.update { it.copy(items = CartMapper.fromList(items)) }
    }
}
