@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

// What the world wealth ranking (WealthyRankScreenKt, its tab content ComposeSectionLambda) reads and calls.

/** The wealth ranking: the selected period tab (0 day, 1 week, 2 month) and each period's rows, in that order. */
class WealthyRankState(
    @JvmField val selectedTab: Int = 0,
    val first: ImmutableList<RankingItemState> = persistentListOf(),
    val second: ImmutableList<RankingItemState> = persistentListOf(),
    val third: ImmutableList<RankingItemState> = persistentListOf(),
)

/** The wealth ranking's rows per tab, under the name its tab content (ComposeSectionLambda) reads them. */
typealias RankTabs = WealthyRankState

/** The wealth ranking's period tab row, called from Java as RankTabBar.RankTabBar. */
object RankTabBar {
    @JvmStatic
    @Composable
    fun RankTabBar(selected: Int, tabs: ImmutableList<String>, modifier: Modifier?, onSelect: (Int) -> Unit) =
        SegmentedTabUi.renderSegmentedTab(modifier ?: Modifier.fillMaxWidth(0.6f), tabs, selected, onSelect)
}

/** One period's page of the wealth ranking: its rows, each with what the user gave after [title]; a tap hands on the user. */
@Composable
fun RankTab(count: ImmutableList<RankingItemState>, title: String, onClick: Function1<*, *>, modifier: Modifier) {
    @Suppress("UNCHECKED_CAST") val onEvent = onClick as (Any?) -> Unit
    ListContent(count.map { it.copy(score = "$title ${it.score}") }.toImmutableList(), modifier) { uid -> onEvent(IdActionRequest(uid)) }
}

/** WealthyRankScreen's restart: composes it again with the same arguments. */
class SettingsScreenUpdate(
    val state: WealthyRankState,
    val modifier: Modifier,
    val onTabChange: Function1<*, *>,
    val onEvent: Function1<*, *>,
    val changed: Int,
    val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        WealthyRankScreenKt.WealthyRankScreen(state, modifier, onTabChange, onEvent, composer, updateChangedFlags(changed or 1))
}
