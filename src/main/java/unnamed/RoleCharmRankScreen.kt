/*
 * Shows a ranking screen with a segmented day, week and month tab row above a crossfading list for
 * the selected period. The screen picks that period's list from uiState by tab index and passes it
 * to ListContent. ListContent shows the rows, or a placeholder when the list is empty. Tab taps
 * report the index, and row taps report the row's uid.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun RoleCharmRankScreen(
    uiState: ScheduleUiState,
    modifier: Modifier = Modifier,
    onTabClick: (Int) -> Unit,
    onEggClick: (String) -> Unit
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The tab order must match the index mapping below: 0 is day, 1 is week, and any other
        // index is month.
        val tabs = listOf(
            stringResource(Period.DAY.text),
            stringResource(Period.WEEK.text),
            stringResource(Period.MONTH.text)
        )

        SegmentedTabUi.renderSegmentedTab(
            modifier = Modifier.fillMaxWidth(fraction = 0.6f),
            tabs = tabs,
            selectedIndex = uiState.selectedTab,
            onTabSelected = onTabClick
        )

        Crossfade(
            targetState = when (uiState.selectedTab) {
                0 -> uiState.dayState
                1 -> uiState.weekState
                else -> uiState.monthState
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { rankingItems ->
            ListContent(
                items = rankingItems,
                modifier = Modifier.fillMaxSize(),
                onItemClick = onEggClick
            )
        }
    }
}

@Composable
fun ListContent(
    items: kotlinx.collections.immutable.ImmutableList<RankingItemState>,
    modifier: Modifier,
    onItemClick: (String) -> Unit
) {
    if (items.isNotEmpty()) {
        LazyColumn(modifier = modifier) {
            // Keying rows by uid keeps each row's state when the list changes. Each uid must be
            // unique within a list, because LazyColumn rejects duplicate keys.
            items(
                items = items,
                key = { item ->
                    item.uid
                }
            ) { item ->
                RoleCharmRankingRow(
                    item = item,
                    modifier = Modifier.clickable { onItemClick(item.uid) }
                )
            }
        }
    } else {
        // The placeholder takes the same modifier, so it fills the same space as the list would.
        EmptyRewardPlaceholder(modifier)
    }
}
