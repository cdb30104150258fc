/*
 * Renders the row at a given index in a lazy list, full width with animated placement, forwarding
 * row actions to onItemAction.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class LazyItemsContent4(
    private val items: List<ListItemData>,
    private val onItemAction: Function1<Any?, Unit>
) {
    @Composable
    public operator fun LazyItemScope.invoke(index: Int): Unit {
        // The index must lie within items, or this lookup throws IndexOutOfBoundsException.
        val data = items[index]
        ListItemView(data, Modifier.fillMaxWidth().animateItem(), onItemAction)
    }
}
