/*
 * Shows the hour and day rankings as two swipeable pages under a tab row, with tab selection and
 * pager position kept in one PagerState. Tapping a tab scrolls the pager, and the resulting page
 * is reported upward through onPageChange.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

/**
 * 时榜与日榜页面
 *
 */
@Composable
fun HourAndDayRankScreen(
    rankState: RankState,
    modifier: Modifier,
    onPageChange: (Int) -> Unit,
    onItemClick: (RankingItemState) -> Unit
) {
    val scope = rememberCoroutineScope()

    // The page count follows the number of tab enum entries, while the labels below list HOUR then
    // DAY, so page index matches tab index only if the enum keeps that order.
    val pagerState = rememberPagerState { HourAndDayRankTab.entries.size }

    // Reports the initial page on first composition and again on every page change.
    LaunchedEffect(pagerState.currentPage) {
        onPageChange(pagerState.currentPage)
    }

    Column(modifier = modifier) {
        RankTabs(
            tabs = listOf(
                stringResource(HourAndDayRankTab.HOUR.text),
                stringResource(HourAndDayRankTab.DAY.text)
            ),
            selected = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            titleStyle = TextStyle(color = LocalValue.current.titleColor, fontSize = 14.sp),
            subtitleStyle = TextStyle(color = LocalValue.current.subtitleColor, fontSize = 14.sp),
            onSelect = { scope.launch { pagerState.animateScrollToPage(it) } }
        )

        HorizontalPager(
            pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f),
        ) { page ->
            RankPage(rankState = rankState, page = page, onItemClick = onItemClick)
        }
    }
}
