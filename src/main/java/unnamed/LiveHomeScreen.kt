/*
 * Shows the live home screen: a title bar, a tab row and a horizontal pager, all fed by
 * ItemListViewModel3's state. Until the state has tabs, a loading indicator stands in for the
 * content. The pager is the single source of position: the tab row highlights its current page,
 * tab clicks animate it to a page, and every change of its target page is reported back to the
 * view model through onClickItem. Title bar buttons and tab pages send HomeAction values upward
 * through onAction, which the screen only forwards.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
fun LiveHomeScreen(
    onAction: (Any) -> Unit
) {
    val viewModel: ItemListViewModel3 = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so the UI only sees state emitted
    // while it is visible.
    val uiState = viewModel.state.collectAsStateWithLifecycle()

    // Content is built only once tabs exist, because the pager below takes its initial page and
    // page count from them.
    if (!uiState.value.tabs.isEmpty()) {
        LiveHomeScreenContent(
            state = uiState.value,
            onItemClick = viewModel::onClickItem,
            onAction = onAction
        )
    } else {
        LoadingIndicator()
    }
}

@Composable
fun LiveHomeScreenContent(
    state: ListUiState2,
    onItemClick: (Int) -> Unit,
    onAction: (Any) -> Unit
) {
    // initialPage is read only when this state is first created, while the pageCount lambda is
    // read again on each use, so a later change in the number of tabs reaches the pager but a
    // later initialPage does not.
    val pagerState = rememberPagerState(
        initialPage = state.initialPage,
        pageCount = {
            state.tabs.size
        }
    )

    val scope = rememberCoroutineScope()

    // Keyed on Unit, so one collector lives as long as this content. snapshotFlow emits the
    // current target page at once, so the view model hears the starting page too. targetPage
    // changes when a swipe or animation starts, not when it settles. distinctUntilChanged drops
    // the repeat when, for example, a drag on page 2 is released and the pager stays on 2.
    LaunchedEffect(Unit) {
        snapshotFlow {
            pagerState.targetPage
        }.distinctUntilChanged().collect { page ->
            onItemClick(page)
        }
    }

    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        headerContent = {
            TitleBar(
                onAction = {
                    onAction(
                        it
                    )
                }
            )
        },
    ) { padding ->
        // Below the title bar: the scaffold's top bar would otherwise cover the tab row.
        Column(
            modifier = Modifier.fillMaxSize().padding(padding)
        ) {
            // The highlight follows currentPage, which flips once a swipe passes about halfway.
            // The view model follows targetPage instead, so the two can briefly differ. A tab
            // click also changes targetPage, so it reaches onItemClick through the collector
            // above.
            PagerTabBar(pagerState.currentPage, state.tabs, modifier = Modifier, onClick = { index ->
                scope.launch {
                    // The animation runs in the composition's scope and is cancelled if this
                    // content leaves the composition.
                    pagerState.animateScrollToPage(index)
                }
            })

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                HomeTabPage(
                    tabs = state.tabs,
                    page = page,
                    onAction = onAction
                )
            }
        }
    }
}

@Composable
fun PagerTabBar(
    selectedIndex: Int,
    tabs: HomeTabs,
    modifier: Modifier,
    onClick: (Int) -> Unit
) {
    // Keyed on the tabs instance, so titles are read again only when a new tabs object arrives.
    val tabTitles = remember(tabs) {
        derivedStateOf {
            tabs.titles
        }
    }
    TabLabel(
        text = tabTitles.value,
        index = selectedIndex,
        modifier = modifier,
        selectedTextStyle = TextStyle(
            color = LocalAppColors.current.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        ),
        unselectedTextStyle = TextStyle(
            color = LocalAppColors.current.onSurfaceVariant,
            fontSize = 16.sp
        ),
        onClick = onClick
    )
}

@Composable
fun TitleBar(
    onAction: (Any) -> Unit
) {
    // The ranking button below is shown only when this composition local is true; the search field
    // and go-live button are always shown.
    val isLiveEnabled = LocalLivePublishModifier.current
    Row(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // weight(1f) gives the search field whatever width the fixed-height buttons leave.
        SearchBarPlaceholderComponent(
            modifier = Modifier
                .weight(1f)
                .height(38.dp),
            onClick = {
                onAction(
                    HomeAction.Search
                )
            },
            hint = "搜索用户昵称/ID"
        )

        if (isLiveEnabled) {
            ResourceImageButton(
                resId = R.drawable.home_action_rank,
                contentDescription = "排行榜",
                modifier = Modifier.height(36.dp),
                contentScale = ContentScale.FillHeight,
                onClick = {
                    onAction(
                        HomeAction.Rank
                    )
                })
        }

        ResourceImageButton(
            resId = R.drawable.home_ic_go_live,
            contentDescription = "开播",
            modifier = Modifier.height(36.dp),
            contentScale = ContentScale.FillHeight,
            onClick = {
                onAction(HomeAction.GoLive)
            }
        )
    }
}
