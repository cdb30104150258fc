/*
 * Draws one of four composable contents, chosen by the kind byte, and sends user actions to the
 * handler. Each branch reads its data from the one captured object and casts it to the type that
 * branch expects, so a kind paired with the wrong captured object throws ClassCastException. The
 * second argument is always an index. Only kind 1 uses the first argument, as the grid item scope.
 * Kinds 0, 1 and 2 match exactly, and every other value falls through to the rank tab branch.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems

// Several composable content lambdas merged into one class; [kind] selects which one runs.
class ContentLambda4(
    private val kind: Byte,
    private val handler: Function1<Any, Unit>,
    private val captured: Any,
) {

    /**
     * Fixes kind to 2, so the captured HomeTabsState is only ever read by the pager branch.
     */
    constructor(
        param: Function1<Any, Unit>,
        captured: HomeTabsState,
    ) : this(
        kind = 2,
        handler = param,
        captured = captured
    )

    @Composable
    fun invoke(p1: Any, p2: Any): Unit {
        when (this.kind.toInt()) {
            0 -> {
                // Page content of the banner pager
                ImageBannerContent(
                    content = ((this.captured as ItemList)[p2 as Int] as BannerItem).toBannerContent(),
                    modifier = Modifier.fillMaxSize(),
                    onClick = this.handler
                )
            }
            1 -> {
                // Item content of the paged home grid
                val lazyItems = this.captured as LazyPagingItems<*>
                // Without keys, remember keeps the callback made at first composition, so a
                // handler changed later is not picked up by this item.
                val callback = remember { ForwardingCallback(this.handler, 1) }
                // A paged item can be null while its page is not loaded, and then nothing is drawn
                // for that slot.
                val item = lazyItems[p2 as Int] as HomeGridItem?
                if (item != null) {
                    // animateItem is only reachable inside LazyGridItemScope, which is why the
                    // first argument is cast and used as the receiver.
                    val modifier = with(p1 as LazyGridItemScope) {
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .animateItem(
                                fadeInSpec = tween(250),
                                placementSpec = spring(dampingRatio = 0.75f, stiffness = 400f),
                                fadeOutSpec = tween(100)
                            )
                    }
                    HomeGridItemCard(item, modifier, callback)
                }
            }
            2 -> {
                // Page content of the live home screen pager
                val gw = this.captured as HomeTabsState
                val index = p2 as Int

                // Page 0 never reads the tab list, so tabs[0] has no effect on what is shown.
                if (index == 0) {
                    // First page
                    HomeMainPage(this.handler)
                } else {
                    // getOrNull keeps out-of-range pages from throwing. For example, with three
                    // tabs, index 5 gives a null tab and an empty page.
                    val itemStatus = gw.tabs.getOrNull(index)
                    val type = itemStatus?.type

                    if (type != null) {
                        if (type == 1) {
                            TrendsScreen(this.handler)
                        } else {
                            // This reads the same tab again, so pageIndex receives the tab's type
                            // value and not the pager index. For example, a tab of type 3 passes
                            // 3.
                            val typeInt = gw.tabs[index].type
                            OthersScreen(
                                onAction = this.handler,
                                pageIndex = typeInt
                            )
                        }
                    }
                }
            }
            else -> {
                // Animated content of the room rank component
                val items = this.captured as RankTabList
                val index = p2 as Int
                val item = items[index] as RankTab

                val icon = item.iconRes

                val text = item.textRes
                // The text is resolved during composition, so it follows resource and
                // configuration changes.
                val textString = stringResource(text)

                // Clickable modifier that passes the handler and the shown item, with a 1000 ms interval
                val modifier = Modifier
                    .wrapContentWidth()
                    .composed {
                        ClickModifierFactory(true, null, null, 1000L, handler, item).invoke(this, currentComposer, 0) as Modifier
                    }

                RankTabItem(icon, 0, modifier, textString)
            }
        }
    }

}
