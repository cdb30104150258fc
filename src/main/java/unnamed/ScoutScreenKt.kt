/*
 * Renders a scout screen with an account card above a white panel that holds a tab row and a
 * horizontal pager. ScoutScreen collects the view model's state flow, asks it to fetch state on
 * entering composition, and passes each state to the stateless ScoutScreenContent. The pager's
 * current page is copied into selectedTabIndex through snapshotFlow, and tab clicks scroll the
 * pager, so tabs and pages follow each other. Card actions send paging objects out through the
 * content callback.
 */
@file:JvmName("ScoutScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.Text
import kotlinx.coroutines.launch

@Composable
fun ScoutScreen(
    viewModel: WithdrawIncomeViewModel,
    content: (Any) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new ScoutUiState recomposes this screen.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Keyed on Unit, so the fetch runs when ScoutScreen enters composition, not on recomposition;
    // leaving and re-entering composition fetches again.
    LaunchedEffect(Unit) {
        viewModel.fetchUiState()
    }
    ScoutScreenContent(uiState, content = content)
}

/**
 * Everything drawn comes from uiState, and user actions leave only through content, which takes
 * Any, so the receiver must check which paging object arrived.
 */
@Composable
fun ScoutScreenContent(
    uiState: ScoutUiState,
    modifier: Modifier = Modifier,
    content: (Any) -> Unit = {}
) {
        // The caller's modifier comes first, then fillMaxSize; spacedBy puts 12dp between the card
        // and the panel.
        Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The lambdas capture the uiState of the composition that built the card, so a click
            // sends that state's teamPaging or exchangePaging.
            accountCardComponent(
                uiState.account,
                modifier = Modifier.padding(horizontal = 12.dp),
                onCashWithdrawal = {
                    content(uiState.teamPaging)
                },
                onChargeUpCashRegister = {
                    content(uiState.exchangePaging)
                }
            )
            // weight(1f) gives this panel all height left after the card and the 12dp gap, and the
            // pager's own weight then takes what remains below the tabs.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.White, LocalAppShapes.current.square),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Pager状态管理分页切换（整个内容区域可左右滑动）
                val pagerState = rememberPagerState(pageCount = {
                    tabTitles.size
                })
                // scrollToPage suspends while onTabSelected is a plain callback, so the scroll
                // runs in this scope, whose jobs are cancelled when the panel leaves composition.
                val scope = rememberCoroutineScope()

                // 监听Pager状态变化，同步Tab选中
                val selectedTabIndex = remember { mutableIntStateOf(0) }
                // Keyed on Unit, so one collector runs for the panel's lifetime; pagerState is
                // remembered, so it always observes the same pager.
                LaunchedEffect(Unit) {
                    // snapshotFlow emits only when currentPage changes, e.g. a swipe from page 0
                    // to 1 writes 1 once, not on every scroll frame.
                    snapshotFlow { pagerState.currentPage }
                        .collect { index ->
                            selectedTabIndex.intValue = index
                        }
                }

                // 捕获当前选中索引
                val currentTabIndex = selectedTabIndex.intValue


                // Tab区域（固定样式）
                GiftTabContent(
                    tabTitles,
                    currentTabIndex,
                    onTabSelected = { index ->
                        scope.launch { pagerState.scrollToPage(index) }
                    }
                )

                // 核心Pager区域（左右滑动切换，占满剩余空间）
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) { page ->
                    when (page) {
                        // Page numbers follow the tabTitles order: 0 is the team list, 1 the
                        // exchange records, and 2 an empty Text. pageCount comes from
                        // tabTitles.size, so a title added without a new branch here gets a blank
                        // page.
                        // Pages 0 and 1 are drawn by the first commit's page lambda of this state (ComposeScopeLambda's last kind).
                        0, 1 -> {
                            (ComposeScopeLambda(uiState, content, 15) as @Composable PagerScope.(Int) -> Unit)(this, page)
                        }
                        // tabTitles has three entries, so pages run 0 to 2, and the third tab
                        // shows only an empty Text.
                        2 -> {
                            Text(
                                text = ""
                            )
                        }
                    }
                }
            }

        }
}

// 定义Tab列表
private val tabTitles = listOf("我的团队", "兑换记录", "结算记录")

/** The number of tabs, as LazyProvider reads it (tabTitles stays private: LiveScreen.kt has its own). */
internal val scoutTabCount: Int get() = tabTitles.size
