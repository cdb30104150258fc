package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

// What RoleCharmRankScreen shows: its state, its rows and the tab bar it calls.

/** A ranking by period (RoleCharmRankScreen): the selected tab (0 day, 1 week, 2 month) and each period's rows. */
data class ScheduleUiState(
    val selectedTab: Int = 0,
    val dayState: ImmutableList<RankingItemState> = persistentListOf(),
    val weekState: ImmutableList<RankingItemState> = persistentListOf(),
    val monthState: ImmutableList<RankingItemState> = persistentListOf(),
)

/** One ranking row: the user [uid], the place, name, avatar and what they gave; the uid is its [ColumnKey.value]. */
data class RankingItemState(val uid: String, val rank: Int, val name: String, val avatar: String, val score: String) : ColumnKey(uid.toLong()) {
    constructor(item: RankItemUiModel) : this(item.id, item.rank, item.name, item.avatar, item.count)
}

/** The rows of a fan-base ranking's state, none while it loads or failed. */
fun ReportState.rankingItems(): ImmutableList<RankingItemState> =
    (this as? ReportState.Success)?.items?.map(::RankingItemState)?.toImmutableList() ?: persistentListOf()

/** A ranking row: the place, the avatar, the name and what the user gave. */
@Composable
fun RoleCharmRankingRow(item: RankingItemState, modifier: Modifier) = Row(
    modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(10.dp),
) {
    val style = TextStyle(color = LocalAppColors.current.textColor, fontSize = 14.sp)
    AppText(text = item.rank.toString(), style = style)
    Avatar(item.avatar, size = 40.dp)
    AppText(text = item.name, style = style, modifier = Modifier.weight(1f))
    AppText(text = item.score, style = style)
}

/** The ranking's period tabs: the pagers' tab row ([GiftTabContent]) in the page's text colour. */
object SegmentedTabUi {
    @Composable
    fun renderSegmentedTab(modifier: Modifier, tabs: List<String>, selectedIndex: Int, onTabSelected: (Int) -> Unit) =
        GiftTabContent(
            tabs = tabs, currentPage = selectedIndex, modifier = modifier,
            indicatorColor = LocalAppColors.current.textColor,
            selectedTextStyle = TextStyle(color = LocalAppColors.current.textColor, fontSize = 15.sp),
            onTabClick = onTabSelected,
        )
}
