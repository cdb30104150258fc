package unnamed

import atom.core.database.PlatformDatabase
import javax.inject.Inject

/**
 * 物品列表结果转换器
 */
class ItemMapper @Inject constructor(
    private val database: PlatformDatabase,
    private val dataStore: UserSessionManager
) {
    val sessionFlow = dataStore.observeUserSessionData { it }

    suspend fun toItems(items: List<ItemSource.Item>): List<UserInBagProperties> {
        val ids = items.map { it.giftId }
        // All ids go into a single lookup instead of one query per item.
        val list = database.itemDao().findItemsByIds(ids)
        val map = list.associateBy { it.id }
        // Output matches input order and length, duplicates included; ids missing from the
        // database get empty strings and price 0.
        return items.map { item ->
            val itemDetails = map[item.giftId]
            UserInBagProperties(
                itemId = item.giftId,
                num = item.giftNum,
                invalidTime = item.validTime,
                thumbUrl = itemDetails?.thumbUrl.orEmpty(),
                introduceUrl = itemDetails?.introduceUrl.orEmpty(),
                price = itemDetails?.price ?: 0,
                name = itemDetails?.name.orEmpty(),
                introduce = itemDetails?.introduce.orEmpty(),
                smallIcon = itemDetails?.smallIcon.orEmpty(),
                combos = itemDetails?.combos.orEmpty()
            )
        }
    }
}
