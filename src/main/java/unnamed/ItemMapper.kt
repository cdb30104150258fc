/*
 * Builds UserInBagProperties bag items in two ways. toItems joins items from the server with the
 * local item rows in PlatformDatabase by gift id. itemsFlow observes the user database through
 * Room's createFlow and reruns readBag whenever t_user_in_bag_property changes.
 */
package unnamed

import atom.core.database.PlatformDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import javax.inject.Inject

/**
 * 物品列表结果转换器
 */
class ItemMapper @Inject constructor(
    private val database: PlatformDatabase,
    private val dataStore: UserSessionManager
) {
    /**
     * Delegates directly to FeedItemUiMapper.map without changing anything.
     */
    companion object {
        /** A cached feed row as the feed shows it (MappingFlowCollector4). */
        fun map(item: SourceItem): MappedItem = FeedItemUiMapper.map(item)
    }

    /**
     * The table array tells Room which table's changes re-emit the flow. The false means the read
     * is not run in a transaction.
     */
    val itemsFlow = dataStore.observeUserDb { db -> createFlow(db, false, arrayOf("t_user_in_bag_property")) { readBag(it) } }

    suspend fun toItems(items: List<ItemSource.Item>): List<UserInBagProperties> {
        val ids = items.map { it.giftId }
        // All details are fetched with a single DAO query for every id, rather than one query per
        // item.
        val list = database.itemDao().findItemsByIds(ids)
        // If ids are duplicated, associateBy keeps the last row for each id.
        val map = list.associateBy { it.id }
        // The output keeps the order and length of the input. An item whose giftId has no local
        // row, for example 5, still takes num and validTime from the server but gets empty strings
        // and a price of 0.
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

/** The user's bag as t_user_in_bag_property holds it. */
private fun readBag(connection: SQLiteConnection): List<UserInBagProperties> =
    connection.prepare("SELECT gift_id, gift_num, valid_time, name, thumb, price, introduce, introduce_url, small_icon, combos FROM t_user_in_bag_property").use { row ->
        buildList {
            // step returns false once no rows are left, so an empty table gives an empty list.
            while (row.step()) {
                // The column order in the SELECT must match the constructor order. Integer columns
                // are read as Long and narrowed to Int.
                add(UserInBagProperties(row.getLong(0).toInt(), row.getLong(1).toInt(), row.getText(2), row.getText(3), row.getText(4),
                    row.getLong(5).toInt(), row.getText(6), row.getText(7), row.getText(8), row.getText(9)))
            }
        }
    }

/** A bag item under the names [ItemMapper.toItems] gives its values. */
fun UserInBagProperties(price: Int, itemId: Int, num: Int, invalidTime: String, thumbUrl: String, introduceUrl: String, name: String,
    introduce: String, smallIcon: String, combos: String) =
    UserInBagProperties(itemId, num, invalidTime, name, thumbUrl, price, introduce, introduceUrl, smallIcon, combos)
