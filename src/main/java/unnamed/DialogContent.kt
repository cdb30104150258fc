package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

/**
 * A dialog's list that ComposableLambdaImpl2 (kind 7) restarts, whose body is in no file: each of [items] drawn by
 * [itemContent]; a tap, while [enabled], hands the item to [onItemClick].
 */
@Composable
fun DialogContent(enabled: Boolean, items: ImmutableList<*>, modifier: Modifier, onItemClick: (Any?) -> Unit, itemContent: @Composable (Any?) -> Unit) {
    Column(modifier) { items.forEach { Box(Modifier.clickable(enabled) { onItemClick(it) }) { itemContent(it) } } }
}
