@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.RailPredictiveBackState
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldAdaptStrategies
import androidx.compose.material3.adaptive.navigation.DefaultThreePaneScaffoldNavigator
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.paging.compose.LazyPagingItems

// Single-argument callbacks for several Compose call sites, selected by kind
class ComposeSlotLambda4(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val kind: Byte
) : (Any?) -> Any? {

    /**
     * Always builds kind 0, the selection-handle draw callback.
     */
    constructor(first: () -> Any?, flag: Boolean, second: ImageBitmap, third: ColorFilter) :
        this(first, second, third, flag, 0)

    /**
     * Same fields as the primary constructor, with flag given before third.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, kind: Byte) :
        this(first, second, third, flag, kind)

    /**
     * Each kind expects its fields and argument to have the types cast below; a mismatch throws
     * ClassCastException only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        3.toByte() -> ModalBottomSheetState.Companion.a(
            p1 as ModalBottomSheetValue,
            first as Density,
            second as Function1<ModalBottomSheetValue, Boolean>,
            third as AnimationSpec<Float>,
            flag
        )
        0.toByte() -> AndroidSelectionHandles_androidKt.e(
            first as () -> Any?,
            flag,
            second as ImageBitmap,
            third as ColorFilter,
            p1 as ContentDrawScope
        )
        1.toByte() -> DefaultThreePaneScaffoldNavigator.Companion.b(
            first as PaneScaffoldDirective,
            second as ThreePaneScaffoldAdaptStrategies,
            flag,
            third as Saver<*, *>,
            p1 as List<Any?>
        )
        2.toByte() -> {
            val items = first as LazyPagingItems<*>
            val onItemClick = second as (Any?) -> Any?
            val recommendations = third as ItemList
            val scope = p1 as LazyGridScope
            // When no paged items are available, one follow_empty item takes their place, so this
            // kind always adds at least one grid entry.
            if (items.itemCount > 0) {
                // ItemKeyLambda gives each row a key, so rows keep their state when pages load or
                // shift.
                scope.items(
                    count = items.itemCount,
                    key = ItemKeyLambda(items, 7),
                    contentType = GridSlotLambda(5),
                    itemContent = composableLambdaInstance(
                        1287780018,
                        true,
                        PagingItemContent(items, onItemClick, 3)
                    )
                )
            } else {
                // The same string serves as both key and content type.
                scope.item(
                    "follow_empty",
                    GridSlotLambda(1),
                    "follow_empty",
                    FollowGridSingletons.followEmptyContent
                )
            }
            // Recommendations are added only when flag is set and the list is non-empty; the title
            // comes first, after the paged items or placeholder.
            if (flag && !recommendations.isEmpty()) {
                // Lazy grids reject duplicate keys, so these fixed keys must not match any key
                // from ItemKeyLambda or ListItemKeyAdapter.
                scope.item(
                    "recommend_hot_title",
                    GridSlotLambda(2),
                    "recommend_hot_title",
                    FollowGridSingletons.recommendHotTitleContent
                )
                val keySelector = SelectorLambda(27)
                scope.items(
                    recommendations.size,
                    ListItemKeyAdapter(keySelector, recommendations),
                    null,
                    ListItemContentTypeAdapter(recommendations),
                    composableLambdaInstance(
                        -1942245546,
                        true,
                        ListItemContentAdapter(recommendations, onItemClick)
                    )
                )
            }
            // This kind only adds items to the grid scope, so it yields Unit.
            Unit
        }
        else -> WideNavigationRailKt.i(
            first as Animatable<Float, AnimationVector1D>,
            second as ModalWideNavigationRailState,
            third as RailPredictiveBackState,
            flag,
            p1 as GraphicsLayerScope
        )
    }
}
