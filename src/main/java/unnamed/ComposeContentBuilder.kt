/*
 * Acts as a one-argument function whose behaviour is picked by the `type` byte, casting the three
 * captured values to whatever that branch expects. Branch 1 ignores its argument and builds a
 * host-side `AudienceEndpoint`. Branch 4 fills a `LazyListScope` with three fixed profile
 * sections. The default branch fills a `LazyGridScope` with an optional banner followed by paged
 * items. The captured slots play different roles per branch: the callback is `extra` in branch 4
 * but `target` in the grid branch, so callers must pass values in the order that branch reads
 * them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope
import android.view.ViewGroup
import androidx.compose.ui.layout.LayoutInfo

// Runs one of several lambda bodies, chosen by type, over the captured values
class ComposeContentBuilder(val context: Any?, val target: Any?, val extra: Any?, val type: Byte) : (Any) -> Any {

    /**
     * Maps its parameters by name onto the primary constructor and fixes `type` at 0.
     */
    constructor(context: ViewGroup, extra: LayoutInfo, target: ViewGroup) : this(context, target, extra, 0)

    override fun invoke(arg: Any): Any {
        // Each branch casts the captured values to the types it expects, and a mismatch throws
        // ClassCastException. Any type other than 0 to 5 falls through to the grid branch.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        return when (type.toInt()) {
            0 -> throw UnsupportedOperationException("AndroidViewHolder.d")
            // The incoming argument is unused; both strings and the engine's `trtcCloud` come from
            // the captured values, and the endpoint is always tagged `HOST`.
            1 -> AudienceEndpoint(context as String, target as String, (extra as AudienceEngine).trtcCloud, EndpointType.HOST)
            2 -> throw UnsupportedOperationException("LayoutNodeDrawScope.a")
            3 -> throw UnsupportedOperationException("LifecycleEffectKt.p")
            4 -> {
                val s = context as ProfileContentState
                val f = extra as (Any) -> Unit
                val scope = arg as LazyListScope
                // Each section's `ItemKind` serves as both key and content type, so the three keys
                // must stay distinct; LazyList rejects duplicate keys.
                scope.item(key = ItemKind.USER_INFO, contentType = ItemKind.USER_INFO, content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-585166669, true, ComposeSlot2(s.userInfo, s.userStatus, f, 26))))
                scope.item(key = ItemKind.NOBILITY, contentType = ItemKind.NOBILITY, content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-479116932, true, NobilitySectionContent(s.nobility, f))))
                scope.item(key = ItemKind.FUNCTIONS, contentType = ItemKind.FUNCTIONS, content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(904874961, true, SectionContent(s.functions, f, 2))))
                // `invoke` must return `Any`, so the scope-building branches end with `Unit`.
                Unit
            }
            5 -> throw UnsupportedOperationException("SimpleActor.a")
            else -> {
                val d = context as ItemList
                val f = target as (Any) -> Unit
                val s = extra as LazyPagingItems<Any>
                val scope = arg as LazyGridScope
                // The banner cell is added only when `d` has entries, so an empty list yields a
                // grid of paged items alone.
                if (!d.isEmpty()) scope.item(key = "banner", span = GridSpanLambda(0), contentType = "banner", content = asComposable<@Composable LazyGridItemScope.() -> Unit>(composableLambdaInstance(506623672, true, SectionContent(d, f, 0))))
                // Adds one grid cell per `itemCount` of the paging items, with each cell's key and
                // content type computed from its index.
                scope.items(s.itemCount, key = DispatchLambda7(s, 5) as (Int) -> Any, contentType = MultiTransformFunction(29), itemContent = asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(1479403292, true, ContentLambda4(1, f, s))))
                Unit
            }
        }
    }
}
