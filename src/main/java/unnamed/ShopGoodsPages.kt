/*
 * Lays out a paged shop screen: a balance row, a tab row of pages, a horizontal pager of goods
 * and, when goods are present, a purchase button pinned over the bottom of the pager. The pager
 * state drives both the tab row's highlighted page and the page shown, and tab clicks feed back
 * into that same state. A selected-item index is shared between the pager sync effect and the
 * pages. Item clicks, wallet opening and purchases all report through the single onItemClick
 * callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obnolia.app.R

@Composable
fun CompatScreen(
    items: ItemList,
    padding: PaddingValues,
    goods: GoodsData?,
    onItemClick: (GoodsUiCommand) -> Unit
) {
    // Returns before any remember call, so an empty list shows only the empty state and creates no
    // pager or selection state.
    if (items.isEmpty()) {
        EmptyContent()
        return
    }

    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState(pageCount = { PageCount(items) })
    // Starts at 0, and this same state object is handed to PagerSync and to each pager page, so
    // they all read one value.
    val selectedItem = remember { mutableIntStateOf(0) }

    // Pager/selection sync, restarted whenever the pager state changes
    LaunchedEffect(pagerState) { PagerSync(pagerState, selectedItem) }

    Column(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on items, so a new list rebuilds the page spec instead of reusing the one derived
        // from the old list.
        val pageSpec by remember(items) {
            derivedStateOf { PageAssetSpec(items) }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Tapping the diamond balance opens the wallet.
            DiamondBalance(onShowDiamondDialog = {
                onItemClick.invoke(OpenWallet)
            }, title = LocalShopTitle.current)
            PointBalance(points = LocalShopPoints.current)
        }

        // The click handler is given the pager state and this composable's coroutine scope, so tab
        // clicks act on the same pager the page content uses.
        GoodsTabRow(
            currentPage = pagerState.currentPage,
            goods = goods,
            pageAssets = pageSpec,
            modifier = Modifier.padding(horizontal = 12.dp),
            onClick = PageSyncHandler(pagerState, coroutineScope)
        )

        // Weight 1f gives this box all the column height left over after the balance row and the
        // tab row.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                pageSpacing = 12.dp
            ) {
                CompatPagerContent(
                    goods = goods,
                    items = items,
                    onItemClick = onItemClick,
                    currentPosition = selectedItem,
                    page = it
                )
            }

            goods?.let {
                // A nobility level above 0 picks the nobility label, and 0 or below picks the
                // plain buy-now label: a level of 2 shows the nobility text, and 0 shows buy now.
                val shadeText = if (goods.nobilityLevel > 0) stringResource(R.string.shop_buy_nobility)
                else stringResource(R.string.shop_buy_now)

                TextAppButton(
                    text = shadeText,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(12.dp)
                        .fillMaxWidth()
                        .height(44.dp),
                    shape = CircleShape,
                    onClick = PurchaseAction(goods, onItemClick),
                )
            }
        }
    }
}
