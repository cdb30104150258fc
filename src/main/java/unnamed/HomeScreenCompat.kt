/*
 * Shows a full-screen loading indicator while the room list is empty and the paged home content
 * otherwise, with a full-screen overlay stacked above either one whenever overlayType is positive.
 * HomeScreen keeps a pager whose page count follows the room list. It reports each settled page
 * through actionFn, and tab clicks animate the pager. Each page draws a four-column grid with one
 * card per tab. State comes in from the caller and every user event goes back out as a HomeAction.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.obnolia.app.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 首页入口: 列表为空时显示全屏加载, 否则显示分页内容;
 * 浮层类型大于 0 时在最上层叠加全屏浮层并拦截指针事件。
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HomeScreenCompat(
    state: HomeState,
    roomItems: ImmutableList<VoiceRoomItem>,
    roomTabs: ImmutableList<String>,
    actionFn: (HomeAction) -> Unit,
) {
    // (1) 列表为空 -> 全屏加载
    if (roomItems.isEmpty()) {
        // Because HomeScreen is composed only when the list is non-empty, lastIndex there is at
        // least 0, so the pager's initial page can never be clamped to -1.
        LoadingIndicator(color = Color.White)
    } else HomeScreen(state, roomItems, roomTabs, actionFn)

    // (4) 浮层: 全屏遮罩 + 拦指针
    if (state.overlayType > 0) {
        // The overlay is declared after the content and given zIndex 2f, so it draws on top. The
        // filter returning true consumes every pointer event, which keeps the content underneath
        // from reacting until DismissOverlay clears overlayType.
        NobilityOverlay(
            state.overlayType,
            Modifier.pointerInteropFilter { true }
                .fillMaxSize()
                .zIndex(2f),
            onDismiss = { actionFn(HomeAction.DismissOverlay) },
        )
    }
}

@Composable
fun HomeScreen(
    state: HomeState,
    roomItems: ImmutableList<VoiceRoomItem>,
    roomTabs: ImmutableList<String>,
    actionFn: (HomeAction) -> Unit,
) {
    // Tab click callbacks are not suspending, so this composition-bound scope is what runs
    // animateScrollToPage.
    val scope = rememberCoroutineScope()
    // Clamping applies only when the state is first remembered. For example, selectedPage 5 with 3
    // rooms starts on page 2, and later changes to selectedPage do not move the pager.
    val pagerState = rememberPagerState(
        initialPage = state.selectedPage.coerceAtMost(roomItems.lastIndex),
        pageCount = { roomItems.size },
    )
    // The Unit key starts the collection once for this composition. settledPage changes only after
    // a swipe or animation finishes, so intermediate pages are never reported, while the initial
    // page is emitted once.
    LaunchedEffect(Unit) {
        launch { // (2) 滑动 -> 上报当前页
            snapshotFlow { pagerState.settledPage }
                .collectLatest { index ->
                    actionFn(HomeAction.OnPageChange(index))
                }
        }
    }

    // (3) 当前页 + 标签条 + Pager
    val currentPage = roomItems.getOrNull(pagerState.currentPage)
    Scaffold(
        topBar = { topBar(actionFn) },
        containerColor = Color.Black,
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.only(WindowInsetsSides.Top),
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // A tab click only animates the pager; the resulting settledPage change is what sends
            // OnPageChange.
            tab(pagerState, roomItems, Modifier) { index ->
                scope.launch { pagerState.animateScrollToPage(index) }
            }
            // getOrNull can hand page a null room, and page passes it straight to each card.
            HorizontalPager(state = pagerState) { pageIndex ->
                page(roomItems.getOrNull(pageIndex), roomTabs, Modifier) { actionFn(HomeAction.OnPageClick) }
            }
        }
    }
}

/** 单页: 四列网格。 */
@Composable
fun page(
    room: VoiceRoomItem?,
    roomTabs: ImmutableList<String>,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = 12.dp,
            end = 12.dp,
            bottom = 32.dp,
        ),
    ) {
        // The card count comes from roomTabs, not from the room, so every page has the same number
        // of cells.
        items(roomTabs.size) { index ->
            RoomCardModel(room, roomTabs, index, onClick)
        }
    }
}

/** 标签条: 用指示图标标出当前页。 */
@Composable
fun tab(
    pagerState: PagerState,
    rooms: ImmutableList<VoiceRoomItem>,
    modifier: Modifier,
    onTabClick: (Int) -> Unit,
) {
    // currentPage switches partway through a swipe, before settledPage does, so the highlighted
    // tab can lead the reported page.
    val currentPage = pagerState.currentPage
    GiftTabContent(
        rooms,
        currentPage,
        modifier.height(48.dp),
        R.drawable.nobility_ic_tab_indicator,
        Color.White,
        TextStyle(color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold),
        TextStyle(color = Color.White.copy(alpha = 0.5f), fontSize = 15.sp, fontWeight = FontWeight.Normal),
        onTabClick,
    )
}

/** 顶部标题栏。 */
@Composable
fun topBar(actionFn: (HomeAction) -> Unit) {
    AppTopBar(
        title = "贵族特权",
        titleColor = Color.White,
        actions = { TopBarActions(actionFn) },
        onBack = { actionFn(HomeAction.Back) },
    )
}
