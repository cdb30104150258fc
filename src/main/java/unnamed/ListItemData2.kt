package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One row of the list that LazyListItemContent draws; its [id] is what a tap hands on (SwitchAction 19). */
data class ListItemData2(@JvmField val id: String)

/** LazyListItemContent's row: the item's [ListItemData2.id], [onAction] on a tap. */
@Composable
fun ListItemComposer(item: ListItemData2, modifier: Modifier, onAction: () -> Unit) {
    Text(item.id, modifier.fillMaxWidth().clickable(onClick = onAction).padding(vertical = 12.dp))
}
