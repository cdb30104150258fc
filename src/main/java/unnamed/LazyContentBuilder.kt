/*
 * Turns an ItemList into the content lambda for a Compose lazy list or lazy grid, with a fixed
 * mode byte choosing what invoke builds. For each layout mode, invoke casts its argument to
 * LazyListScope or LazyGridScope and registers header, row and add items with key and contentType
 * lambdas. The scope passed in must match the mode, or the cast throws ClassCastException. Most
 * row composables receive callback, so user actions flow back to whoever built this object.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Builds the content of a lazy list or lazy grid from [items]; [mode] selects the layout.
 * Mode 10 instead passes the value at the given index to [callback], if there is one.
 */
class LazyContentBuilder(val items: ItemList, val callback: (Any?) -> Any?, val mode: Byte) : (Any?) -> Any? {
    /**
     * The argument is a scope for the layout modes and an Int index for mode 10; the result is
     * Unit for layouts and null for mode 10.
     */
    override fun invoke(value: Any?): Any? {
        // Any byte not listed, including negative ones and 19 and above, reaches the else branch
        // and builds a grid.
        when (mode.toInt()) {
            0 -> {
                val scope = value as LazyListScope
                // The string key "title" cannot clash with the Int index keys given to the rows
                // below.
                scope.item(key = "title", content = {
                    Text(
                        text = "Home",
                        style = MaterialTheme.typography.titleLarge
                    )
                })
                // Rows are keyed by position, so index 3 gets key 3. contentType is the hash of
                // the item's class, so rows of the same class can reuse each other's compositions.
                // The !! throws NullPointerException for a null entry.
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> items[item]!!::class.hashCode() },
                    itemContent = { item -> ItemCountView(items[item], callback) }
                )
            }
            1 -> {
                val scope = value as LazyGridScope
                // No key lambda is given, so the grid falls back to position keys. Using the index
                // as contentType gives every position its own type, so no two rows share one.
                scope.items(items.size,
                    contentType = { item -> item },
                    itemContent = { item -> ItemCountView(items[item], callback) }
                )
            }
            2 -> {
                val scope = value as LazyGridScope
                // The header stays pinned at the top while the grid scrolls beneath it.
                scope.stickyHeader(
                    key = "Header",
                    content = { Text("HEADER", modifier = Modifier.fillMaxWidth().background(Color.Blue)) }
                )
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> item },
                    itemContent = { item -> ItemCountView(items[item], callback) }
                )
            }
            3 -> {
                val scope = value as LazyGridScope
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> item },
                    itemContent = { item -> ItemCountView(items[item], callback) }
                )
            }
            4 -> {
                val scope = value as LazyGridScope
                // GridItemSpan(maxLineSpan) stretches the header across the whole row, whatever
                // the column count.
                scope.item(span = { GridItemSpan(maxLineSpan) },
                    content = { Text("HEADER") }
                )
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> item },
                    itemContent = { item -> ItemCountView(items[item], callback) }
                )
                // The add tile comes after every row, and its string key "ADD" stays apart from
                // the Int row keys.
                scope.item(key = "ADD", contentType = "ADD",
                    content = { SquarePhotoItemView(callback) }
                )
            }
            5 -> {
                val scope = value as LazyListScope
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> item },
                    itemContent = { item -> ItemCountView(items[item], callback) }
                )
            }
            6 -> {
                val scope = value as LazyListScope
                // Here the add tile comes first. Its ItemCountView rows get no callback, so only
                // the tile reports actions.
                scope.item(contentType = "ADD", key = "ADD",
                    content = { SquarePhotoItemView(callback) }
                )
                // contentType uses the item's hashCode through the private key extension, so equal
                // items share a type.
                scope.items(items.size,
                    contentType = { item -> items[item].key },
                    key = { item -> item },
                    itemContent = { item -> ItemCountView(items[item]) }
                )
            }
            // Builds the same content as mode 6; with named arguments, the swapped order of key
            // and contentType changes nothing.
            7 -> {
                val scope = value as LazyListScope
                scope.item(contentType = "ADD", key = "ADD",
                    content = { SquarePhotoItemView(callback) }
                )
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> items[item].key },
                    itemContent = { item -> ItemCountView(items[item]) }
                )
            }
            8 -> {
                val scope = value as LazyGridScope
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> item },
                    itemContent = { item -> ItemCountView(items[item], callback) }
                )
            }
            9 -> {
                val scope = value as LazyGridScope
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> item },
                    itemContent = { item -> ItemCountView(items[item], callback) }
                )
            }
            10 -> {
                // The index must be an Int. The looked-up value is cast to Long?, so a non-null
                // value of another type throws ClassCastException, and null skips the callback.
                val number = itemAtOrNull(value as Int, items) as Long?
                if (number != null) {
                    callback(number)
                }
                // Returns null here, where every other mode returns Unit.
                return null
            }
            11 -> {
                val scope = value as LazyListScope
                // When there are no items, a single placeholder row keyed "empty" stands in for
                // the list.
                if (items.isNotEmpty()) {
                    scope.items(items.size,
                        key = { item -> item },
                        contentType = { item -> items[item]!!::class.hashCode() },
                        itemContent = { item -> ItemCountView(items[item], callback) }
                    )
                } else {
                    scope.item(key = "empty", contentType = "empty", content = {
                        Text(text = "Bora ADD some Data")
                    })
                }
            }
            12 -> {
                // Each section's destructured parts are taken in componentN order: offerType,
                // lessonType, filters, offers.
                val scope = value as LazyGridScope
                (items as Iterable<OfferSection>).forEach { section ->
                    val (offerType, lessonType, filters, offers) = section
                    // Every section gets a full-width title keyed by its offer type, e.g.
                    // "Title_A". Lazy keys must be unique, so no two sections may share an
                    // offerType.
                    scope.item(span = { GridItemSpan(maxLineSpan) },
                        key = "Title_$offerType",
                        content = {
                            TitleItemView(offerType, filters, lessonType)
                        }
                    )
                    // Offers have no key, so they fall back to position keys; their index-based
                    // contentType restarts at 0 in each section.
                    scope.items(offers.size,
                        contentType = { item -> item },
                        itemContent = { item -> ItemCountView(offers[item], callback) }
                    )
                }
            }
            13 -> {
                val scope = value as LazyListScope
                if (items.isNotEmpty()) {
                    scope.items(items.size,
                        key = { item -> item },
                        contentType = { item -> items[item]!!::class.hashCode() },
                        itemContent = { itemtype -> ItemTypeView(items[itemtype], callback) }
                    )
                } else {
                    // Unlike mode 11, this placeholder has no contentType.
                    scope.item(key = "EmptyUiView", content = {
                        Text(text = "Bora ADD some Data")
                    })
                }
            }
            14 -> {
                val scope = value as LazyGridScope
                // Modes 14 and 15 build identical grids of ImageItemView cells keyed by position.
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> items[item]!!::class.hashCode() },
                    itemContent = { item -> ImageItemView(items[item], callback) }
                )
            }
            15 -> {
                val scope = value as LazyGridScope
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> items[item]!!::class.hashCode() },
                    itemContent = { item -> ImageItemView(items[item], callback) }
                )
            }
            16 -> {
                val scope = value as LazyListScope
                // A list of ItemOfTypeView rows, with contentType set by the item's class as in
                // mode 0.
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> items[item]!!::class.hashCode() },
                    itemContent = { item -> ItemOfTypeView(items[item], callback) }
                )
            }
            17 -> {
                // A grid of ItemView cells keyed by position, with each index as its own content
                // type.
                val scope = value as LazyGridScope
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> item },
                    itemContent = { item -> ItemView(items[item], callback) }
                )
            }
            18 -> {
                // A list of ItemCategoryView rows, with contentType set by the item's class.
                val scope = value as LazyListScope
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> items[item]!!::class.hashCode() },
                    itemContent = { item -> ItemCategoryView(items[item], callback) }
                )
            }
            else -> {
                // The fallback builds the same grid as modes 3, 8 and 9.
                val scope = value as LazyGridScope
                scope.items(items.size,
                    key = { item -> item },
                    contentType = { item -> item },
                    itemContent = { item -> ItemCountView(items[item], callback) }
                )
            }
        }
        // Unit is the result for every mode except 10, which has already returned null.
        return Unit
    }
}

/** An item's hash; equal items share it, so it cannot serve as a lazy-list key. */
private val Any?.key: Int get() = hashCode()
