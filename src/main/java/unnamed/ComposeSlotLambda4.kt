/*
 * Answers a single argument according to kind, and only kind 2 does real work: it fills a lazy
 * grid with paged items or an empty placeholder, then adds an optional recommendation section.
 * Every other kind throws UnsupportedOperationException. The secondary constructors only reorder
 * their arguments into the primary one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

// Single-argument callbacks for several Compose call sites, selected by kind
class ComposeSlotLambda4(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val kind: Byte
) : (Any?) -> Any? {

    constructor(first: () -> Any?, flag: Boolean, second: ImageBitmap, third: ColorFilter) :
        this(first, second, third, flag, 0)

    /**
     * Here flag comes between second and third; fields end up the same as with the primary
     * constructor.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, kind: Byte) :
        this(first, second, third, flag, kind)

    @Suppress("UNCHECKED_CAST")
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    override fun invoke(p1: Any?): Any? = when (kind) {
        3.toByte() -> throw UnsupportedOperationException("ModalBottomSheetState.a")
        0.toByte() -> throw UnsupportedOperationException("AndroidSelectionHandles_androidKt.e")
        1.toByte() -> throw UnsupportedOperationException("DefaultThreePaneScaffoldNavigator.b")
        2.toByte() -> {
            // In kind 2, first, second and third must be a LazyPagingItems, a one-argument
            // function and an ItemList, or these casts throw ClassCastException.
            val items = first as LazyPagingItems<*>
            val onItemClick = second as (Any?) -> Any?
            val recommendations = third as ItemList
            // p1 is the LazyGridScope receiver in which the items are declared.
            val scope = p1 as LazyGridScope
            // An itemCount of 0, for instance while nothing is loaded, shows the single
            // follow_empty item in place of the paged items.
            if (items.itemCount > 0) {
                scope.items(
                    count = items.itemCount,
                    key = ItemKeyLambda(items, 7),
                    contentType = GridSlotLambda(5),
                    itemContent = asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(
                        1287780018,
                        true,
                        PagingItemContent(items, onItemClick as (Any) -> Unit, 3)
                    ))
                )
            } else {
                // The string is passed as both key and content type, and GridSlotLambda(1) is
                // passed as the span; keys must be unique within the grid.
                scope.item(
                    "follow_empty",
                    GridSlotLambda(1),
                    "follow_empty",
                    FollowGridSingletons.followEmptyContent
                )
            }
            // Runs after either branch above, so when flag is true and the list has entries,
            // recommendations follow both the paged items and the placeholder.
            if (flag && !recommendations.isEmpty()) {
                scope.item(
                    "recommend_hot_title",
                    GridSlotLambda(2),
                    "recommend_hot_title",
                    FollowGridSingletons.recommendHotTitleContent
                )
                val keySelector = SelectorLambda(27)
                // Keys come from SelectorLambda(27) through ListItemKeyAdapter and share one key
                // space with the paged keys and the two fixed strings, so they must not collide;
                // the span argument is null.
                scope.items(
                    recommendations.size,
                    ListItemKeyAdapter(keySelector, recommendations),
                    null,
                    ListItemContentTypeAdapter(recommendations),
                    asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(
                        -1942245546,
                        true,
                        ListItemContentAdapter(recommendations, onItemClick)
                    ))
                )
            }
            // Kind 2 always returns Unit once its items are declared.
            Unit
        }
        else -> throw UnsupportedOperationException("WideNavigationRailKt.i")
    }
}
