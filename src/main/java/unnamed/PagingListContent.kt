/*
 * One Function1 object that does one of two jobs, chosen by kind. Fill kinds take a LazyListScope
 * and add items.itemCount rows, each drawn by a PagingItemContent2 over the same items with its
 * own sub-kind, then add load-state items through PagingListFooter. Key kinds take an Int
 * position, read the item there and return its uuid, or a fallback when the slot is still a null
 * placeholder. Fill kinds 1, 4, 11, 19 and 23 use a new PagingListContent with key kind 2, 5, 12,
 * 20 or 24 as their key function, so one instance calls another. A wrong argument type fails the
 * cast with ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

/**
 * Shared lambda for paged lists: depending on [kind] it fills a [LazyListScope]
 * with the paged items, or computes an item's hash or key at a position.
 */
class PagingListContent(
    val items: LazyPagingItems<Any>,
    val kind: Byte,
) : Function1<Any, Any> {

    // Item content is passed as a prebuilt composable lambda instance.
    override fun invoke(index: Any): Any = when (kind.toInt()) {
        // Returns the item's hashCode. A null placeholder gives 0.
        0 -> {
            val position = index as Int
            items[position].hashCode()
        }
        1 -> {
            // Rows are keyed by a second instance with kind 2, which reads the UiRecords uuid.
            val scope = index as LazyListScope
            scope.items(
                items.itemCount,
                PagingListContent(items, 2),
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(764716061, true, PagingItemContent2(items, 0)))
            )
            // Load-state items come after the rows. This branch passes null and 6, where most
            // others pass a text and 4.
            PagingListFooter.addLoadStateItems(scope, items, null, 6)
            Unit
        }
        2 -> {
            // Reading by index through LazyPagingItems reports the access to Paging, which may
            // start a load. A null item falls back to HashCombiner.fallbackKey().
            val position = index as Int
            ((items[position] as UiRecords?)?.uuid) ?: HashCombiner.fallbackKey()
        }
        3 -> {
            val scope = index as LazyListScope
            // Keys come from itemKey wrapping KeyLambdas(11) rather than from this class.
            scope.items(
                items.itemCount,
                items.itemKey(KeyLambdas(11)),
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(-460793572, true, PagingItemContent2(items, 1)))
            )
            PagingListFooter.addLoadStateItems(scope, items, "暂无记录", 4)
            Unit
        }
        4 -> {
            val scope = index as LazyListScope
            // Rows are keyed by kind 5, the DrawbackRecord uuid.
            scope.items(
                items.itemCount,
                PagingListContent(items, 5),
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(-1382802001, true, PagingItemContent2(items, 2)))
            )
            PagingListFooter.addLoadStateItems(scope, items, "暂无结算记录", 4)
            Unit
        }
        5 -> {
            val position = index as Int
            ((items[position] as DrawbackRecord?)?.uuid) ?: HashCombiner.fallbackKey()
        }
        6 -> {
            val scope = index as LazyListScope
            // IndexKeyLambdas(7) is passed directly as the key function, not wrapped in itemKey.
            scope.items(
                items.itemCount,
                IndexKeyLambdas(7),
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(844447296, true, PagingItemContent2(items, 3)))
            )
            PagingListFooter.addLoadStateItems(scope, items, "暂无兑换记录", 4)
            Unit
        }
        7 -> {
            // The position and the anchorId are both handed to HashCombiner.joinKey with two
            // string pieces. The anchorId is null for an unloaded item.
            val position = index as Int
            val item = items[position] as FeedItem?
            HashCombiner.joinKey(position, "followed_anchors_", "_", item?.anchorId)
        }
        8 -> {
            val scope = index as LazyListScope
            // The third argument, ItemSlotLambdas(29), is the content-type function, so rows can
            // be reused by type. itemKey wraps ItemSlotLambdas(28) for the keys.
            scope.items(
                items.itemCount,
                items.itemKey(ItemSlotLambdas(28)),
                ItemSlotLambdas(29),
                asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(866611456, true, PagingItemContent2(items, 4)))
            )
            PagingListFooter.addLoadStateItems(scope, items, "暂无记录", 4)
            Unit
        }
        9 -> {
            // Returns the SearchResult uuid, or the fallback key for a null placeholder.
            val position = index as Int
            ((items[position] as SearchResult?)?.uuid) ?: HashCombiner.fallbackKey()
        }
        10 -> {
            val scope = index as LazyListScope
            // ListKeyLambdas(2) is the key function.
            scope.items(
                items.itemCount,
                ListKeyLambdas(2),
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(-1117733192, true, PagingItemContent2(items, 5)))
            )
            PagingListFooter.addLoadStateItems(scope, items, "无数据", 4)
            Unit
        }
        11 -> {
            val scope = index as LazyListScope
            // Rows are keyed by kind 12, the TodayRecord uuid.
            scope.items(
                items.itemCount,
                PagingListContent(items, 12),
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(1489406820, true, PagingItemContent2(items, 7)))
            )
            PagingListFooter.addLoadStateItems(scope, items, null, 6)
            Unit
        }
        12 -> {
            val position = index as Int
            // A null TodayRecord gets a new UuidGenerator value as a string, not the HashCombiner
            // fallback.
            val record = items[position] as TodayRecord?
            if (record != null) record.uuid else UuidGenerator.next().toString()
        }
        13 -> {
            val position = index as Int
            // Returns the UiJoined uuid, or the fallback key for a null placeholder.
            val uuid = (items[position] as UiJoined?)?.uuid
            uuid ?: HashCombiner.fallbackKey()
        }
        14 -> {
            val position = index as Int
            // Gives the same result as kind 9 for a SearchResult.
            val result = (items[position] as SearchResult?)
            result?.uuid ?: HashCombiner.fallbackKey()
        }
        15 -> {
            val scope = index as LazyListScope
            // RowKeyLambdas(0) supplies the keys.
            scope.items(
                items.itemCount,
                RowKeyLambdas(0),
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(2054220936, true, PagingItemContent2(items, 8)))
            )
            PagingListFooter.addLoadStateItems(scope, items, "暂无记录", 4)
            Unit
        }
        16 -> {
            val position = index as Int
            val entry = (items[position] as RecordEntry?)
            entry?.uuid ?: HashCombiner.fallbackKey()
        }
        17 -> {
            val scope = index as LazyListScope
            // No key function is given, so the list keys these rows by position.
            scope.items(
                items.itemCount,
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(1255223320, true, PagingItemContent2(items, 9)))
            )
            PagingListFooter.addLoadStateItems(scope, items, "暂无记录", 4)
            Unit
        }
        18 -> {
            val scope = index as LazyListScope
            // Also unkeyed, so rows are identified by position.
            scope.items(
                items.itemCount,
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(2146189914, true, PagingItemContent2(items, 10)))
            )
            PagingListFooter.addLoadStateItems(scope, items, "暂无记录", 4)
            Unit
        }
        19 -> {
            val scope = index as LazyListScope
            // Rows are keyed by kind 20, the RecordItemData uuid.
            scope.items(
                items.itemCount,
                PagingListContent(items, 20),
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(249120180, true, PagingItemContent2(items, 11)))
            )
            PagingListFooter.addLoadStateItems(scope, items, null, 6)
            Unit
        }
        20 -> {
            val position = index as Int
            // As in kind 12, a null item gets a fresh UuidGenerator string.
            val record = items[position] as RecordItemData?
            if (record != null) record.uuid else UuidGenerator.next().toString()
        }

        21 -> {
            val position = index as Int
            // The uuid or fallback is prefixed. For example, uuid "a1" gives
            // "guild_today_data_a1".
            val uuid = ((items[position] as GuildTodayRecord?)?.uuid)
                ?: HashCombiner.fallbackKey()
            "guild_today_data_${uuid}"
        }

        22 -> {
            val scope = index as LazyListScope
            scope.items(
                items.itemCount,
                items.itemKey(EntryKeyLambdas(10)),
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(1270962048, true, PagingItemContent2(items, 12)))
            )
            PagingListFooter.addLoadStateItems(scope, items, "暂无充值记录", 4)
            Unit
        }

        23 -> {
            val scope = index as LazyListScope
            // Rows are keyed by kind 24, which reaches the else branch.
            scope.items(
                items.itemCount,
                PagingListContent(items, 24),
                itemContent = asComposable<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(1184595590, true, PagingItemContent2(items, 13)))
            )
            PagingListFooter.addLoadStateItems(scope, items, "暂无会员", 4)
            Unit
        }

        else -> {
            // Every kind not listed above, including 24, reads an ItemRecord uuid.
            val position = index as Int
            ((items[position] as ItemRecord?)?.uuid) ?: HashCombiner.fallbackKey()
        }
    }
}
