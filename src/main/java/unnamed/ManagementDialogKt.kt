/*
 * Builds a tabbed moderation dialog. ManagementDialogScreen pairs a tab row with a HorizontalPager
 * showing kick-out, banned and blacklist lists, plus managers when showManagers is true. The three
 * paged lists each collect a PagingFlowWrapper's flow into LazyPagingItems and derive a refreshing
 * flag from the refresh load state. They also hand a remembered refresh object to
 * AppRefreshContainer. The managers page instead takes a plain ItemList and calls
 * CartState.refreshManagers. Tab taps scroll the pager, and the pager's current page drives the
 * selected tab.
 */
@file:JvmName("ManagementDialogKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.obnolia.app.R

import kotlinx.coroutines.launch

/**
 * The spinner follows the refresh load state, and the remembered BlackListRefreshState acts as the
 * pull-to-refresh callback.
 */
@Composable
fun BlackList(
    modifier: Modifier,
    holder: PagingFlowWrapper<Any>,
    onItemClick: (Int) -> Unit,
) {
    val items = holder.flow.collectAsLazyPagingItems()
    // Keyed on loadState so a new load-state object rebuilds the flag; it is true only while the
    // refresh load is Loading, not during append or prepend loads.
    val isRefreshing by remember(items.loadState) {
        derivedStateOf {
            items.loadState.refresh is LoadState.Loading
        }
    }
    // Rebuilt only when collectAsLazyPagingItems returns a new items object, so the callback keeps
    // its identity across recompositions.
    val refreshState = remember(items) {
        BlackListRefreshState(items)
    }
    AppRefreshContainer(
        isRefreshing = isRefreshing,
        onRefresh = refreshState,
        content = {
            ManagementListContent(
                items = items,
                onItemClick = onItemClick,
                modifier = modifier
            )
        },
    )
}

/**
 * Same flow as BlackList, but refresh goes through KickOutRefreshState.
 */
@Composable
fun KickOutListScreen(
    modifier: Modifier,
    holder: PagingFlowWrapper<Any>,
    onItemClick: (Int) -> Unit,
) {
    val items = holder.flow.collectAsLazyPagingItems()
    val isRefreshing by remember(items.loadState) {
        derivedStateOf {
            items.loadState.refresh is LoadState.Loading
        }
    }
    val refreshState = remember(items) {
        KickOutRefreshState(items)
    }
    AppRefreshContainer(
        isRefreshing = isRefreshing,
        onRefresh = refreshState,
        content = {
            ManagementListContent(
                items = items,
                onItemClick = onItemClick,
                modifier = modifier
            )
        },
    )
}

/**
 * showManagers must drive both the page count (4 or 3) and the tab titles, so that tabs and pages
 * line up one to one. CartState supplies one flow per paged tab plus managerList.
 */
@Composable
fun ManagementDialogScreen(
    showManagers: Boolean,
    state: CartState,
    modifier: Modifier,
    onItemClick: (Int) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // pageCount is a lambda the pager reads, so toggling showManagers changes the count on
    // recomposition; with false, page 3 is never composed.
    val pagerState = rememberPagerState(
        pageCount = { if (showManagers) 4 else 3 },
    )
    Column(modifier = modifier) {
        // Tab indexes match pager pages: 0 kick-out, 1 banned, 2 blacklist and 3 managers.
        GiftTabRow(
            title = if (showManagers) {
                listOf(
                    stringResource(R.string.streamer_title_kickout),
                    stringResource(R.string.streamer_title_banned),
                    stringResource(R.string.streamer_title_blacklist),
                    stringResource(R.string.streamer_title_managers)
                )
            } else {
                listOf(
                    stringResource(R.string.streamer_title_kickout),
                    stringResource(R.string.streamer_title_banned),
                    stringResource(R.string.streamer_title_blacklist),
                )
            },
            selectedTabIndex = pagerState.currentPage,
            onTabSelected = {
                coroutineScope.launch {
                    // animateScrollToPage suspends, so it runs in the composition's scope; once
                    // the page settles, currentPage feeds back into selectedTabIndex.
                    pagerState.animateScrollToPage(it)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            contentColor = Color.White,
            selectedTextStyle = TextStyle(color = Color.White, fontSize = 16.sp),
        )
        // weight(1f) gives the pager all the height left below the tab row in the Column.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            when (it) {
                0 -> KickOutListScreen(
                    modifier = Modifier.fillMaxSize(),
                    holder = state.kickOutFlow,
                    onItemClick = onItemClick
                )

                // The banned tab shows the mute list.
                1 -> MuteListScreen(
                    modifier = Modifier.fillMaxSize(),
                    holder = state.muteFlow,
                    onItemClick = onItemClick
                )

                2 -> BlackList(
                    modifier = Modifier.fillMaxSize(),
                    holder = state.blacklistFlow,
                    onItemClick = onItemClick
                )

                // The fourth page only exists when the managers tab is shown
                else -> ManagersList(
                    managers = state.managerList,
                    modifier = Modifier.fillMaxSize(),
                    onItemClick = onItemClick,
                    onRefresh = state::refreshManagers
                )
            }
        }
    }
}

/**
 * isRefreshing is fixed at false, so no spinner shows while onRefresh runs; this list uses the
 * ItemList form of ManagementListContent.
 */
@Composable
fun ManagersList(
    managers: ItemList,
    modifier: Modifier,
    onItemClick: (Int) -> Unit,
    onRefresh: () -> Unit,
) {
    AppRefreshContainer(
        isRefreshing = false,
        onRefresh = onRefresh,
        content = {
            ManagementListContent(
                modifier = modifier,
                managers = managers,
                onItemClick = onItemClick
            )
        },
    )
}

/**
 * Same flow as BlackList, but refresh goes through MuteRefreshState.
 */
@Composable
fun MuteListScreen(
    modifier: Modifier,
    holder: PagingFlowWrapper<Any>,
    onItemClick: (Int) -> Unit,
) {
    val items = holder.flow.collectAsLazyPagingItems()
    val isRefreshing by remember(items.loadState) {
        derivedStateOf {
            items.loadState.refresh is LoadState.Loading
        }
    }
    val refreshState = remember(items) {
        MuteRefreshState(items)
    }
    AppRefreshContainer(
        isRefreshing = isRefreshing,
        onRefresh = refreshState,
        content = {
            ManagementListContent(
                items = items,
                onItemClick = onItemClick,
                modifier = modifier
            )
        },
    )
}
