package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The row that ItemsIndexedContent and LazyItemsContent4 (and ListItemsContent.kt's lambda) draw: the customer-service list's [ListItem]. */
typealias ListItemData = ListItem

/** One row of the list: its label; a tap hands the row to [onClick]. */
@Composable
fun ListItemView(item: ListItemData, modifier: Modifier = Modifier, onClick: (ListItemData) -> Unit = {}) {
    AppText(item.label, modifier.throttleClick { onClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp))
}
