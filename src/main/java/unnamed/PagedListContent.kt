/*
 * Fills a Compose lazy list from a LazyPagingItems source, with the layout picked by the kind
 * byte. An instance is a one-argument function that receives the LazyListScope as an untyped
 * value. It declares the paged rows with a count, a key strategy and a composable row built around
 * content. Most branches then call addListPagingStates. Some pass a message text, some use its
 * default, and some skip it. A few branches add fixed header, placeholder or empty items around
 * the rows.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The three values are fixed at construction and read on every invoke; the item count is read
 * fresh each time, so recomposition picks up newly loaded pages.
 */
class PagedListContent(
    val content: Function1<Any?, Any?>,
    val items: LazyPagingItems<Any>,
    val kind: Byte
) : (Any?) -> Any? {
    /**
     * Every branch assumes p1 is a LazyListScope; any other value fails the cast with a
     * ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            0 -> {
                val scope = p1 as LazyListScope
                // items.itemKey turns the selector into an index-based key function that reads the
                // loaded item at each position.
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(ItemKeySelector(14)),
                    itemContent = asComposable(composableLambdaInstance(-1504375466, true, PagingItemContent(items, content as (Any) -> Unit, 2)))
                )
                // Runs after the items call, so anything it emits follows the paged rows in the
                // list.
                scope.addListPagingStates(items)
                return Unit
            }

            1 -> {
                val scope = p1 as LazyListScope
                // Here content is wrapped in another function object before it reaches the row
                // lambda, instead of being passed to it directly.
                val itemContentT = BioChangeListener(content, 29)
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(CaseFunction(1) as (Any) -> Any),
                    itemContent = asComposable(composableLambdaInstance(-1240913795, true, ComposeScopeLambda(items, itemContentT, 4)))
                )
                // Same as the default call, but with an explicit message text.
                scope.addListPagingStates(items, "暂时没有访客")
                return Unit
            }

            2 -> {
                val scope = p1 as LazyListScope
                val headFunc = SectionLambda(content, 0)
                scope.items(
                    items.itemCount,
                    key = PagingListContent(items, 9),
                    itemContent = asComposable(composableLambdaInstance(1890245542, true, ComposeScopeLambda(items, headFunc, 5))),
                )
                scope.addListPagingStates(items)
                return Unit
            }

            3 -> {
                val scope = p1 as LazyListScope
                scope.items(
                    count = items.itemCount,
                    key = null,
                    itemContent = asComposable(composableLambdaInstance(-305761371, true, PagingItemContent(items, content as (Any) -> Unit, 4))),
                )
                return Unit
            }

            4 -> {
                throw UnsupportedOperationException("LazyFoundationExtensionsKt.a")
            }

            5 -> {
                throw UnsupportedOperationException("LazyFoundationExtensionsKt.b")
            }

            6 -> {
                val scope = p1 as LazyListScope
                val headFunc = SectionLambda(content, 27)
                scope.items(
                    items.itemCount,
                    key = PagingListContent(items, 14),
                    itemContent = asComposable(composableLambdaInstance(1727704473, true, PagingItemContent(items, headFunc, 5))),
                )
                scope.addListPagingStates(items)
                return Unit
            }

            7 -> {
                val scope = p1 as LazyListScope
                val headFunc = SectionLambda(content, 26)
                scope.items(
                    items.itemCount,
                    key = PagingListContent(items, 14),
                    itemContent = asComposable(composableLambdaInstance(-1582158670, true, PagingItemContent(items, headFunc, 5))),
                )
                scope.addListPagingStates(items)
                return Unit
            }

            8 -> {
                val scope = p1 as LazyListScope
                val contentT = content
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(KeyFactory(14)),
                    itemContent = asComposable(composableLambdaInstance(1193512010, true, PagingItemContent(items, contentT as (Any) -> Unit, 7)))
                )
                scope.addListPagingStates(items, "暂无数据")
                return Unit
            }

            9 -> {
                val scope = p1 as LazyListScope
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(KeyFactory(15)),
                    itemContent = asComposable(composableLambdaInstance(-1720374535, true, PagingItemContent(items, content as (Any) -> Unit, 8)))
                )
                scope.addListPagingStates(items, "暂无数据")
                return Unit
            }

            10 -> {
                val scope = p1 as LazyListScope
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(KeyFactory(13)),
                    itemContent = asComposable(composableLambdaInstance(436193146, true, PagingItemContent(items, content as (Any) -> Unit, 6)))
                )
                scope.addListPagingStates(items, "暂无数据")
                return Unit
            }

            11 -> {
                val scope = p1 as LazyListScope
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(ActionDispatcher3(3)),
                    itemContent = asComposable(composableLambdaInstance(523529932, true, PagingItemContent(items, content as (Any) -> Unit, 9)))
                )
                return Unit
            }

            12 -> {
                val scope = p1 as LazyListScope
                // The fixed placeholder comes first, so paged item i sits at list position i + 1.
                // For example, item 0 is the second entry.
                scope.item(key = "firstVisiblePlaceHolder", content = asComposable(PageComposables.emptyLambda))
                scope.items(
                    count = items.itemCount,
                    key = ActionDispatcher3(27),
                    itemContent = asComposable(composableLambdaInstance(-1992185141, true, PagingItemContent(items, content as (Any) -> Unit, 10)))
                )
                scope.addListPagingStates(items, "您还未发布动态")
                return Unit
            }

            13 -> {
                val scope = p1 as LazyListScope
                // The choice is made from the count at composition time. With zero items there is
                // exactly one empty-state entry and no items call; with 5 there are five rows and
                // no empty entry.
                if (items.itemCount == 0) {
                    scope.item(content = EmptyComposables.emptyLambda)
                } else {
                    scope.items(
                        count = items.itemCount,
                        key = SemanticsSelector(15) as (Int) -> Any,
                        itemContent = asComposable(composableLambdaInstance(-853601036, true, PagingItemContent(items, content as (Any) -> Unit, 13))),
                    )
                }
                return Unit
            }

            14 -> {
                val scope = p1 as LazyListScope
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(DispatchLambda2(25) as (Any) -> Any),
                    itemContent = asComposable(composableLambdaInstance(1074617893, true, PagingItemContent(items, content as (Any) -> Unit, 14)))
                )
                return Unit
            }

            15 -> {
                val scope = p1 as LazyListScope
                scope.items(
                    count = items.itemCount,
                    key = IndexKeyLambdas(28),
                    itemContent = asComposable(composableLambdaInstance(-60327390, true, PagingItemContent(items, content as (Any) -> Unit, 16)))
                )
                scope.addListPagingStates(items, "暂无记录")
                return Unit
            }

            16 -> {
                val scope = p1 as LazyListScope
                // The header is emitted whether or not there are comments; the fixed key and
                // content type keep it stable across reloads.
                scope.item(
                    key = "comment_title",
                    contentType = "comment_title",
                    content = CommentComposables.headerLambda
                )
                if (items.itemCount == 0) {
                    scope.item(content = CommentComposables.emptyLambda)
                } else {
                    scope.items(
                        count = items.itemCount,
                        key = VoiceLabelFormatter(29),
                        itemContent = asComposable(composableLambdaInstance(1351427831, true, PagingItemContent(items, content as (Any) -> Unit, 17))),
                    )
                }
                return Unit
            }

            else -> {
                val scope = p1 as LazyListScope
                val headContentT = content
                scope.items(
                    count = items.itemCount,
                    key = PagingListContent(items, 21),
                    itemContent = asComposable(composableLambdaInstance(-2080532780, true, PagingItemContent(items, headContentT as (Any) -> Unit, 18)))
                )
                scope.addListPagingStates(items)
                return Unit
            }
        }
    }

    /**
     * Takes the same values as the primary constructor with the first two swapped, for call sites
     * that pass items first.
     */
    constructor(items: LazyPagingItems<Any>, content: Function1<Any?, Any?>, kind: Byte) : this(content, items, kind)
}
