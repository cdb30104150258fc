/*
 * Joins wish payloads with stored item records by id and replaces the plugin's wishes state with
 * the result, in payload order.
 */
package unnamed

import atom.core.database.PlatformDatabase
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update

suspend fun updatePayloadStates(
    validPayloads: List<WishListPayload>,
    database: PlatformDatabase,
    target: WishListPlugin
) {
    val ids = validPayloads.map { it.id }
    // associateBy keeps the last record when several share an id.
    val itemMap = database.itemDao().getItemsByIds(ids).associateBy { it.id }

    val payloadStates = validPayloads.map { payload ->
        val info = itemMap[payload.id]
        // A payload with no stored record is still kept, with an empty name and url.
        WishItem(
            id = payload.id,
            name = info?.name ?: "",
            url = info?.url ?: "",
            count = payload.count,
            goal = payload.goal
        )
    }

    val wishes = payloadStates.toPersistentList()
    target.wishes.update { wishes }
}
