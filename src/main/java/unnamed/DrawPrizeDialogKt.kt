/*
 * Shows a two-page prize dialog: a tab row sits above a horizontal pager, where page 0 holds the
 * claim page and page 1 the record page. The outer composable gets its view model from Hilt and
 * seeds the pager from the state's page index. It also reports every page change back to the view
 * model. The inner composable turns tab clicks into animated scrolls, so the pager's current page
 * drives both the tab selection and the view model.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.immutableListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DrawMonsterPrizeDialog(modifier: Modifier = Modifier) {
    val viewModel: DrawPrizeViewModel = hiltViewModel<DrawPrizeViewModel>()
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // initialPage is used only when the pager state is first remembered, so later pageIndex
    // changes do not move the pager. The trailing lambda fixes the page count at 2.
    val pagerState = rememberPagerState(
        initialPage = uiState.pageIndex,
        initialPageOffsetFraction = 0f
    ) { 2 }
    val onPageSelected = viewModel::onPageSelected
    // Reports the visible page back to the view model
    LaunchedEffect(Unit) {
        // snapshotFlow emits only when currentPage changes, so the view model hears once per page
        // switch. The Unit key means the effect starts once per entry into composition.
        snapshotFlow { pagerState.currentPage }.collect { onPageSelected(it) }
    }
    // The claim page also receives onPageSelected, while the record page receives only the state.
    LotteryDialogContent(
        pagerState = pagerState,
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFF23232C))
            .navigationBarsPadding()
            .height(360.dp),
        onConfirm = {
            ClaimPrizePage(uiState, onPageSelected)
        },
        onClose = {
            PrizeRecordPage(uiState)
        },
    )
}

@Composable
fun LotteryDialogContent(
    pagerState: PagerState,
    modifier: Modifier,
    onConfirm: @Composable () -> Unit,
    onClose: @Composable () -> Unit,
) {
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val tabTitles = immutableListOf("领取奖励", "参与记录")
    // Reading currentPage during composition makes the tab row recompose with the new selection
    // whenever the pager moves.
    var currentPage = pagerState.currentPage
    Column(
        modifier = modifier.background(Color(0xFF23232C)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Scrolls run in the remembered scope, so a scroll still animating is cancelled if this
        // content leaves composition.
        GiftTabContent(
            tabTitles,
            currentPage,
            Modifier.fillMaxWidth(),
            0,
            selectedTextStyle = TextStyle(Color.White, 16.sp),
            unselectedTextStyle = TextStyle(Color.White.copy(0.5f), 16.sp),
            onTabClick = { index ->
                coroutineScope.launch { pagerState.animateScrollToPage(index) }
            }
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) { page ->
            when (page) {
                // Any page other than 0 shows the onClose content, which with a page count of 2
                // means page 1.
                0 -> onConfirm()
                else -> onClose()
            }
        }
    }

}
