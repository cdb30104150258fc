/*
 * Builds the live income screen: an account card above a white card that holds a tab row and a
 * horizontal pager, with one page per tab title. The pager's current page is the source of truth.
 * A snapshotFlow copies it into selectedTabIndex, and a tab click animates the pager, which then
 * updates the tab. LiveScreen collects the view model's state, calls loadDiamonds on first
 * composition, and passes the card's actions up through onAction.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch

/**
 * The list order sets the page indices 0 to 2 that LiveUiStatePage receives.
 */
private val tabTitles = listOf("收礼记录", "兑换记录", "结算记录")

/** The number of tabs, as ProviderByIndex reads it (tabTitles stays private: ScoutScreenKt.kt has its own). */
internal val liveTabCount: Int get() = tabTitles.size


@Composable
fun LiveIncomeScreenContent(
    state: LiveUiState,
    modifier: Modifier = Modifier, onAction: (ActionHandler) -> Unit
) {
    Column(
        modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        AccountCard(
            model = state.account,
            Modifier.padding(horizontal = 12.dp),
            onAction = { onAction(ActionHandler.Exchange) },
            onGiftClick = { onAction(ActionHandler.GiftClick) },
        )

        // The page count comes from tabTitles, so adding a title adds a page.
        val pagerState = rememberPagerState { tabTitles.size }
        val coroutineScope = rememberCoroutineScope()
        // Starts at 0 to match the pager's initial page.
        var selectedTabIndex by remember { mutableIntStateOf(0) }

        // 监听页面变化更新selectedTabIndex
        LaunchedEffect(Unit) {
            // Because the tab follows currentPage, both swipes and tab taps keep the tab row in
            // step. The effect is keyed on Unit, so it starts once and is cancelled when the
            // composable leaves.
            snapshotFlow { pagerState.currentPage }.collect { currentPage ->
                selectedTabIndex = currentPage
            }
        }

        // 点击 Tab 时带动画滚动到对应页面
        val onTabClick: (Int) -> Unit = { index ->
            coroutineScope.launch {
                // animateScrollToPage suspends, so the click handler launches it in the remembered
                // scope.
                pagerState.animateScrollToPage(index)
            }
        }

        // weight(1f) gives this card the height left over after the account card and spacing.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color.White, LocalAppShapes.current.card)
        ) {
            // Tab栏部分
            GiftTabContent(
                tabTitles = tabTitles,
                selectedTabIndex = selectedTabIndex,
                onTabClick = onTabClick,
            )

            // HorizontalPager用于页面切换
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { page ->
                // 这里渲染每个页面的实际内容
                LiveUiStatePage(state, page)
            }
        }
    }
}

@Composable
fun LiveScreen(viewModel: DiamondFlowViewModel, onAction: (ActionHandler) -> Unit) {

    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Runs loadDiamonds once when LiveScreen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadDiamonds()
    }
    LiveIncomeScreenContent(state, onAction = onAction)
}

@Composable
fun <T : Any> ReceivedGiftsList(
    gifts: PagingFlowWrapper<T>,
    modifier: Modifier = Modifier,
) {
    val pagingItems = gifts.flow.collectAsLazyPagingItems()
    LazyColumn(modifier = modifier) {
        // Reading pagingItems[index] tells Paging which positions are being accessed, and that
        // drives the loading of further pages.
        items(pagingItems.itemCount) { index ->
            pagingItems[index]
        }
    }
}
