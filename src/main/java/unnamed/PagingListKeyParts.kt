package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import java.util.UUID

// What the paged lists (PagingListContent) call and no file declares.

/** The load-state rows under a paged list: [label] is the empty text, or null (flags 6) for the default one. */
object PagingListFooter {
    fun addLoadStateItems(scope: LazyListScope, items: LazyPagingItems<*>, label: String?, flags: Int) =
        if (label == null) scope.addListPagingStates(items) else scope.addListPagingStates(items, label)
}

/** Fresh keys for records that have none (PagingListContent kinds 12 and 20). */
object UuidGenerator {
    fun next(): UUID = UUID.randomUUID()
}

/** A row of the guild's statistics of the day (PagingListContent kind 21, PagingItemContent kind 18): keyed by its streamer. */
typealias GuildTodayRecord = TodayStatisticUi

val TodayStatisticUi.uuid: String get() = uid

/** A withdrawal's row (PagingListContent kind 5) is keyed by its order number. */
val DrawbackRecord.uuid: String get() = orderSn

/** A record of the last kind (PagingListContent's default) is keyed by its asset id. */
val ItemRecord.uuid: String get() = assetId

/** A record of the paged record lists (PagingListContent kinds 12 and 16): [uuid] keys its row. */
data class TodayRecord(val uuid: String = "")
data class RecordEntry(val uuid: String = "")

/** The paged lists' item keys (by item): the record's uuid, else the item's identity hash; index keys: the index's hash. */
class KeyLambdas(val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any {
        val uuid = when (item) {
            is TodayRecord -> item.uuid
            is RecordEntry -> item.uuid
            is TodayStatisticUi -> item.uuid
            is DrawbackRecord -> item.uuid
            is ItemRecord -> item.uuid
            else -> null
        }
        return if (uuid.isNullOrEmpty()) System.identityHashCode(item) else uuid
    }
}

class IndexKeyLambdas(val kind: Byte) : (Any?) -> Any {
    override fun invoke(index: Any?): Any = index.hashCode()
}

/** Kind 28 keys the row by its item; kind 29 is the rows' one content type. */
class ItemSlotLambdas(val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = if (kind.toInt() == 29) "item" else item.hashCode()
}

class ListKeyLambdas(val kind: Byte) : (Any?) -> Any {
    override fun invoke(index: Any?): Any = index.hashCode()
}

class RowKeyLambdas(val kind: Byte) : (Any?) -> Any {
    override fun invoke(index: Any?): Any = index.hashCode()
}

class EntryKeyLambdas(val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = item.hashCode()
}
