package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.obnolia.app.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// What HourAndDayRankScreen shows: its tabs, its state and its pages.

/** The hour and day ranking's tabs, in page order. */
enum class HourAndDayRankTab(@StringRes val text: Int) {
    HOUR(R.string.rank_hour),
    DAY(R.string.period_day),
}

/** The hour and day ranking: each tab's rows. */
data class RankState(
    val hour: ImmutableList<RankingItemState> = persistentListOf(),
    val day: ImmutableList<RankingItemState> = persistentListOf(),
)

/** The bottom sheet's title colour: its selected text. */
val ColorScheme3.titleColor get() = selectedTextColor

/** The bottom sheet's secondary text colour. */
val ColorScheme3.subtitleColor get() = normalTextColor

/** The ranking's tab row: the pagers' tab row, the selected tab in [titleStyle]. */
@Composable
fun RankTabs(
    tabs: List<String>,
    selected: Int,
    modifier: Modifier,
    titleStyle: TextStyle,
    subtitleStyle: TextStyle,
    onSelect: (Int) -> Unit,
) = GiftTabContent(
    tabs = tabs, currentPage = selected, modifier = modifier, indicatorColor = titleStyle.color,
    selectedTextStyle = titleStyle, unselectedTextStyle = subtitleStyle, onTabClick = onSelect,
)

/** One page of the hour and day ranking: the tab's rows, a tap handing on the row. */
@Composable
fun RankPage(rankState: RankState, page: Int, onItemClick: (RankingItemState) -> Unit) {
    val items = if (page == HourAndDayRankTab.HOUR.ordinal) rankState.hour else rankState.day
    ListContent(items, Modifier.fillMaxSize()) { uid -> items.firstOrNull { it.uid == uid }?.let(onItemClick) }
}
