package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

// The audio room's rank dialog as ComposableLambda4's variant 1 draws it: its state, its controller and callbacks,
// and the content that RankDialogContentKt.RankDialogContent hands on to.

/** Whether the rank dialog shows; [dismiss] closes it. */
class RankDialogController {
    var visible by mutableStateOf(true)
        private set

    fun dismiss() {
        visible = false
    }
}

/** The rank dialog's rows. */
data class RankList(val items: ImmutableList<RankingItemState> = persistentListOf())

/** The rank dialog's tabs and the one shown. */
data class RankFilter(val tabs: ImmutableList<String> = persistentListOf(), val selected: Int = 0)

/** The user picked in the rank dialog, none at first. */
data class RankSelection(val uid: String? = null)

/** A tab of the rank dialog picked: the view model shows that tab. */
class RankSelectLambda(private val viewModel: RankViewModel) : (Any?) -> Unit {
    override fun invoke(tab: Any?) = viewModel.selectTab(tab as Int)
}

/** Closes the rank dialog. */
class RankDismissLambda(private val controller: RankDialogController) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) = controller.dismiss()
}

/** Hands a picked row on to [onSelect] ([kind] 13: the rank dialog's row). */
class OnSelectLambda(private val onSelect: (Any?) -> Unit, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onSelect(value)
}

/** The rank dialog: its tabs, its rows (the picked one marked) and a close entry; a tap on a row hands on the user. */
@Composable
fun RankDialogPanel(
    list: RankList,
    filter: RankFilter,
    selection: RankSelection,
    modifier: Modifier,
    onTab: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") onSelect: (Any?) -> Unit,
    onRow: (Any?) -> Unit,
) = Column(modifier) {
    RankTabBar.RankTabBar(filter.selected, filter.tabs, null) { onTab(it) }
    val rows = list.items.map { if (it.uid == selection.uid) it.copy(name = "✓ ${it.name}") else it }
    ListContent(rows.toImmutableList(), Modifier.weight(1f)) { onRow(it) }
    Text("关闭", Modifier.clickable { onDismiss(Unit) }.padding(16.dp))
}
