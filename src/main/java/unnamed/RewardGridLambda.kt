/*
 * Fills a lazy list or lazy grid with one entry per element of items, choosing the scope type and
 * the key, content type and content builders by the kind code. Codes 0 and 6 cast the receiver to
 * LazyGridScope and every other code to LazyListScope, so the caller must pass the matching scope
 * or the cast throws. Each branch pairs a factory with items, so keys and content types are worked
 * out per index when the lazy layout asks for them.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer

// Emits the lazy list or grid body selected by [kind] for the given items.
class RewardGridLambda(
    private val items: ItemList,
    private val kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // kind is compared as an Int, so a negative code or any code above 6, such as 7, falls to
        // the else branch.
        when (kind.toInt()) {
            0 -> {
                val scope = it as LazyGridScope
                val key = ItemKeyFactory(23)
                val contentType = ItemKeyFactory(24)
                // count is items.size, so an empty list adds nothing here; kind 2 is the only
                // branch with an empty-state item.
                scope.items(
                    count = items.size,
                    key = GridItemKey(key, items),
                    span = null,
                    contentType = ListIndexMapper(contentType, items),
                    itemContent = GridItemContent(items),
                )
            }
            1 -> {
                val scope = it as LazyListScope
                val key = TitleKeyFactory(12)
                val contentType = ListItemTypeFactory
                scope.items(
                    count = items.size,
                    key = ListItemKey(key, items),
                    contentType = ListItemContentType(contentType, items),
                    itemContent = ListItemContent(items),
                )
            }
            2 -> {
                val scope = it as LazyListScope
                // For an empty list, kind 2 shows a single item under the fixed key NoBonus
                // instead of rows.
                if (items.isEmpty()) {
                    scope.item(
                        key = "NoBonus",
                        content = GrabBonusSingletons.noBonusItem,
                    )
                } else {
                    val contentType = RowItemTypeFactory
                    scope.items(
                        count = items.size,
                        key = null,
                        contentType = BonusRowContentType(contentType, items),
                        itemContent = BonusRowContent(items),
                    )
                }
            }
            3 -> {
                val scope = it as LazyListScope
                val provider = ItemKeyProvider(15)
                val extractor = ListContentTypeFactory
                scope.items(
                    count = items.size,
                    key = ListKeyMapper(provider, items),
                    contentType = ListItemMapper(extractor, items),
                    itemContent = ListItemContentLambda(items),
                )
            }
            4 -> {
                val scope = it as LazyListScope
                val key = IndexKeyFactory(10)
                val contentType = LazyContentTypeFactory
                scope.items(
                    count = items.size,
                    key = LazyItemKey(key, items),
                    contentType = LazyItemContentType(contentType, items),
                    itemContent = { index -> LazyItemsContent5(items).invoke(this, index, currentComposer, 0) },
                )
            }
            5 -> {
                val scope = it as LazyListScope
                val key = IndexKeyFactory(14)
                val contentType = RewardContentTypeFactory
                scope.items(
                    count = items.size,
                    key = RewardKey(key, items),
                    contentType = RewardContentType(contentType, items),
                    itemContent = RewardContent(items),
                )
            }
            6 -> {
                val scope = it as LazyGridScope
                val key = IndexKeyFactory(15)
                val contentType = IndexKeyFactory(16)
                scope.items(
                    count = items.size,
                    key = GridKey(key, items),
                    span = null,
                    contentType = GridContentType(contentType, items),
                    itemContent = GridContent(items),
                )
            }
            else -> {
                // Also keyed by position, since key is null here, like the non-empty rows of kind
                // 2.
                val scope = it as LazyListScope
                val contentType = ListElementTypeFactory
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ListElementMapper(contentType, items),
                    itemContent = ListElementContent(items),
                )
            }
        }
    }
}
