package unnamed

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

// What SwitchAction's kinds pick, compare and hand on, and the shop's day cells (LazyDaysItemContent) and the
// selectable grid's cell (LazyGridItemContent), which no file declared.

data class SelectableItem(@JvmField val id: Int, @JvmField val selected: Boolean = false) {
    fun withSelected(selected: Boolean) = copy(selected = selected)
}

open class SelectableEntry(@JvmField val id: Int)

/** A duration of the shop's goods: so many [days]. */
class ShopDayItem(id: Int, @JvmField val days: Int) : SelectableEntry(id)

class LazyScopeHolder
class SummaryModel(@JvmField val id: Int)
data class SelectUriIntent(val uri: Uri)
data class PremiumNumCardAction(val state: PremiumNumCardState)
class PagerTab(@JvmField val page: Int)

/** Whom a gift goes to in the gift panel, ticked or not. */
data class GiftTarget(@JvmField val id: String, @JvmField val checked: Boolean) {
    fun withChecked(checked: Boolean) = copy(checked = checked)
}

/** The gift panel's targets and the ids of those ticked (SwitchAction 22 toggles one when the panel allows several). */
class GiftTargetSelector(
    @JvmField val configState: State<GiftPanelConfig>,
    @JvmField val itemsState: MutableState<ImmutableList<GiftTarget>>,
    @JvmField val selectedIdsState: MutableState<ImmutableList<String>>,
) {
    fun items(): List<GiftTarget> = itemsState.value
}

/** A cell of the selectable grid: [GridItemContent], framed when [selected]; a tap runs [onClick]. */
object GridItemRenderer {
    @JvmStatic
    @Composable
    fun render(item: GridItemData, selected: Boolean, modifier: Modifier?, onClick: () -> Unit) =
        GridItemContent(item, (modifier ?: Modifier).border(if (selected) 2.dp else 0.dp, Color(0xFF9B69FF)).clickable(onClick = onClick))
}
