/*
 * Renders an item list in Compose: Slot picks a list layout from variant, and Chips draws each
 * item as a white circular AssistChip wired to the callback.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ListItemContentSlot(
    val items: ItemList,
    val callback: Function1<String, Unit>,
    val variant: Byte,
) {
    @Composable
    fun LazyItemScope.Slot() {
        // Variant 0 passes the raw callback to LazyItemsSlot and 2 wraps it for GridItemSlot. Any
        // other value, such as 1, falls back to LazyColumnSlot at full width and 200 dp high.
        when (variant.toInt()) {
            0 -> LazyItemsSlot(callback, items, null)
            2 -> {
                // Keyed on callback, so the same wrapper survives recomposition until the callback
                // changes.
                val onItemClick = remember(callback) { CallbackForwarder(callback, 28) }
                GridItemSlot(onItemClick, items, null)
            }
            else -> LazyColumnSlot(callback, items, Modifier.fillMaxWidth().height(200.dp))
        }
    }

    @Composable
    fun FlowRowScope.Chips() {
        // The cast requires items to be Iterable; each element serves as label and callback
        // argument.
        for (i in items as Iterable<String>) {
            // Each click handler is remembered per callback and item.
            AssistChip(
                onClick = remember(callback, i) { BoundArgCallback(0, callback, i) },
                label = { Text(i) },
                shape = CircleShape,
                colors = AssistChipDefaults.assistChipColors(containerColor = Color.White),
                border = BorderStroke(1.dp, Color(0xFFDEE2ED))
            )
        }
    }
}
