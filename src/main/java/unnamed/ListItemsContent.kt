/*
 * Returns an index-based item lambda for a lazy list that draws items[index] full-width through
 * ListItemView with itemContent; indices beyond items.size throw.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private fun LazyItemsContent(
    items: List<ListItemData>,
    itemContent: (item: ListItemData) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    ListItemView(items[index], Modifier.fillMaxWidth(), itemContent)
}
