package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces of the shop's goods page (CompatScreen): its tabs are VoiceRoomViewModel's categories
// ([TabInfo]), the balances above them come from the shop home (LocalShopTitle: diamonds, LocalShopPoints:
// points), and its events are [GoodsUiCommand]s.

/** The diamonds and the points of the user, as the shop home provides them to its pages. */
val LocalShopTitle = compositionLocalOf { "0" }
val LocalShopPoints = compositionLocalOf { "0" }

/** The goods page with no category. */
@Composable
fun EmptyContent() = Empty("暂无数据")

/** The goods pager's page count: one page a category. */
fun PageCount(items: ItemList): Int = items.size

/** Keeps the selected page ([selected]) on the pager's current page. */
suspend fun PagerSync(pagerState: PagerState, selected: MutableIntState) {
    snapshotFlow { pagerState.currentPage }.collect { selected.intValue = it }
}

/** The tabs' titles: the categories' names. */
fun PageAssetSpec(items: ItemList): ImmutableList<String> = CartMapper.toAssetSpec(items.map { (it as TabInfo).name })

/** A tapped tab scrolls the pager to its page. */
class PageSyncHandler(private val pagerState: PagerState, private val scope: CoroutineScope) : (Int) -> Unit {
    override fun invoke(page: Int) {
        scope.launch { pagerState.animateScrollToPage(page) }
    }
}

/** The categories' tabs above the goods pages; the current page's tab is selected. */
@Composable
fun GoodsTabRow(currentPage: Int, goods: GoodsData?, pageAssets: ImmutableList<String>, modifier: Modifier, onClick: (Int) -> Unit) {
    ScrollableTabRow(selectedTabIndex = currentPage, modifier = modifier, containerColor = Color.Transparent, edgePadding = androidx.compose.ui.unit.Dp(0f)) {
        pageAssets.forEachIndexed { index, title ->
            Tab(selected = index == currentPage, onClick = { onClick(index) }) {
                Text(title, style = TextStyle(color = if (index == currentPage) Color.Black else Color.Gray, fontSize = 14.sp))
            }
        }
    }
}

/** One goods page of the pager: the props of category [page] (CompatPagerContent's first layout). */
@Composable
fun PagerScope.CompatPagerContent(goods: GoodsData?, items: ItemList, onItemClick: (GoodsUiCommand) -> Unit, currentPosition: MutableIntState, page: Int) {
    val content = remember(goods, items, onItemClick, currentPosition) { CompatPagerContent(goods, items, onItemClick, currentPosition, 0.toByte()) }
    @Suppress("UNCHECKED_CAST")
    (content as @Composable PagerScope.(Int) -> Unit)(this, page)
}

/** The button under the goods: a nobility prop opens the nobility page at its level, any other one the buy dialog. */
class PurchaseAction(private val goods: GoodsData, private val onEvent: (GoodsUiCommand) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(if (goods.nobilityLevel > 0) OpenNobilityHome(goods.nobilityLevel) else OpenBuyGoodsDialog(goods.id))
}

/** The diamond balance as the goods page calls it: a tap opens the wallet. */
@Composable
fun DiamondBalance(onShowDiamondDialog: () -> Unit, title: String) = DiamondBalance(title, onClick = onShowDiamondDialog)

/** The point balance as the goods page calls it. */
@Composable
fun PointBalance(points: String) = PointBalance(pointCount = points)
