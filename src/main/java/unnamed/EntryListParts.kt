package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// What ComposableContentLambda2's list parts (kinds 2 to 8) call, which no file of the first commit declares: each shows
// the entries it is handed, one text a row, and a tap hands the entry's text to [content].

@Composable
private fun EntryRows(item: ItemList, content: (String) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        item.forEach { entry ->
            val text = entry.toString()
            Text(text, Modifier.fillMaxWidth().clickable { content(text) }.padding(horizontal = 16.dp, vertical = 10.dp))
        }
    }
}

@Composable
fun ListItemAction(item: ItemList, content: (String) -> Unit) = EntryRows(item, content)

@Composable
fun ListItemDetail(item: ItemList, content: (String) -> Unit) = EntryRows(item, content)

@Composable
fun SectionHeader(item: ItemList, content: (String) -> Unit) = EntryRows(item, content)

@Composable
fun SectionFooter(item: ItemList, content: (String) -> Unit) = EntryRows(item, content)

@Composable
fun SectionBody(item: ItemList, content: (String) -> Unit) = EntryRows(item, content)

@Composable
fun myPropertyListView(item: ItemList, content: (String) -> Unit) = EntryRows(item, content)

/** The entries side by side in [modifier]'s row, the one at [value] in bold; a tap hands its text to [content]. */
@Composable
fun TvComponent(value: Int, item: ItemList, modifier: Modifier, content: (String) -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        item.forEachIndexed { index, entry ->
            val text = entry.toString()
            Text(text, Modifier.clickable { content(text) }, fontWeight = if (index == value) FontWeight.Bold else FontWeight.Normal)
        }
    }
}

// What ComposeThunk's variants 4 and 5 restart, which no file of the first commit declares. The model, actions, config
// and style are handed on and read by no file; PanelState's mode is what KindDispatchFunction's kind 25 slides by.

class ProfileListModel

class ListActions

class PanelConfig

class PanelStyle

enum class PanelMode { MAIN, ACTION }

data class PanelState(val mode: PanelMode = PanelMode.MAIN)

object ProfileListContent {
    /** The playbill's programmes ([state]) and the grid's cells ([grid]), one title a row; a tap hands the programme to [onItem], the cell to [onCell]. */
    @JvmStatic
    @Composable
    fun render(
        model: ProfileListModel,
        state: ProfileListState,
        actions: ListActions,
        grid: GridStateHolder,
        modifier: Modifier,
        onItem: (Any?) -> Unit,
        onCell: (Any?) -> Unit,
        factory: () -> Any?,
    ) {
        Column(modifier) {
            state.profiles.forEach { Text(it.title, Modifier.fillMaxWidth().clickable { onItem(it) }.padding(10.dp)) }
            grid.items.forEach { Text(it.title, Modifier.fillMaxWidth().clickable { onCell(it) }.padding(10.dp)) }
        }
    }
}

object PanelLayout {
    /** The panel in its [state]'s mode; a tap hands the state to [onClick]. */
    @JvmStatic
    @Composable
    fun render(
        config: PanelConfig,
        state: PanelState,
        style: PanelStyle,
        modifier: Modifier,
        onClick: (Any?) -> Unit,
        second: (Any?) -> Unit,
        third: (Any?) -> Unit,
        fourth: (Any?) -> Unit,
    ) {
        Text(state.mode.name, modifier.clickable { onClick(state) }.padding(10.dp))
    }
}
