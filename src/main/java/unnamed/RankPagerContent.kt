/*
 * Renders the room ranking sheet as a column filling the full width and three quarters of the
 * height, with a two-tab header above a horizontal pager. The header and the pager share one
 * PagerState. Tapping a tab launches a page scroll in the given scope, and the pager's current
 * page feeds back into the header's selection, so taps and swipes stay in step. tabKind picks one
 * of three looks and is passed on to RankPageContent, which builds each page from the shared click
 * handler, controller, settings and both rank states. The class is itself a composable function
 * type, so an instance can be passed where a composable lambda is expected.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 房间排行榜弹窗内容：按 tabKind 切换三套外观（标签文字样式与容器背景），
 * 共用同一段 Column + GiftTabContent + HorizontalPager 结构。
 */
class RankPagerContent(
    val pagerState: PagerState,
    val scope: CoroutineScope,
    val onItemClick: (Any?) -> Unit,
    val controller: RankPageController,
    val settings: RankPageSettings,
    val contributionRankState: State<*>,
    val charmRankState: State<*>,
    val tabKind: Byte,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any value other than 0 or 1 falls into the last branch, which passes 2 to the pages. For
        // example, tabKind 5 renders exactly like tabKind 2.
        when (tabKind.toInt()) {
            // Variant 0 adds no background of its own. It gives both tab labels explicit 14 sp
            // styles in the theme's primary and secondary text colours.
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.75f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // remember, keyed on scope and pagerState, keeps one callback across
                    // recompositions. scrollToPage jumps to the target page without animating, and
                    // it runs in the caller's scope because it suspends.
                    GiftTabContent(
                        tabs = tabsOf("贡献榜", "魅力榜"),
                        currentPage = pagerState.currentPage,
                        onTabChange = remember(scope, pagerState) {
                            { target -> scope.launch { pagerState.scrollToPage(target) } }
                        },
                        modifier = Modifier.fillMaxWidth(0.5f),
                        selectedTextStyle = TextStyle(color = LocalAppColorScheme.current.primaryText, fontSize = 14.sp),
                        unselectedTextStyle = TextStyle(color = LocalAppColorScheme.current.secondaryText, fontSize = 14.sp),
                    )
                    // The pager writes to the same pagerState whose currentPage the header reads
                    // above, so a swipe moves the tab highlight.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        pageContent = RankPageContent(
                            onItemClick, controller, settings, contributionRankState, charmRankState, 0
                        ),
                    )
                }
            }
            1 -> {
                // Variant 1 paints a white background. It omits the text-style arguments, so
                // GiftTabContent uses its own defaults for them.
                Column(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.75f)
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    GiftTabContent(
                        tabs = tabsOf("贡献榜", "魅力榜"),
                        currentPage = pagerState.currentPage,
                        onTabChange = remember(scope, pagerState) {
                            { target -> scope.launch { pagerState.scrollToPage(target) } }
                        },
                        modifier = Modifier.fillMaxWidth(0.5f),
                    )
                    // Only the final argument, the variant index, differs from the other branches.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        pageContent = RankPageContent(
                            onItemClick, controller, settings, contributionRankState, charmRankState, 1
                        ),
                    )
                }
            }
            else -> {
                // This branch has the same layout as variant 1: a white background and default tab
                // text styles.
                Column(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.75f)
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    GiftTabContent(
                        tabs = tabsOf("贡献榜", "魅力榜"),
                        currentPage = pagerState.currentPage,
                        onTabChange = remember(scope, pagerState) {
                            { target -> scope.launch { pagerState.scrollToPage(target) } }
                        },
                        modifier = Modifier.fillMaxWidth(0.5f),
                    )
                    // The variant index passed here is fixed at 2, whatever the tabKind value was.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        pageContent = RankPageContent(
                            onItemClick, controller, settings, contributionRankState, charmRankState, 2
                        ),
                    )
                }
            }
        }
    }
}
