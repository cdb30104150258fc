package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The word lists that ListItemContentSlot lays out (its variants 0, 2 and the rest): each word of
// [items] is shown, and a tap hands it to the callback.

/** A chip's click: hands [arg] to [callback] ([kind] is the merged lambda's branch; 0 is the only one). */
class BoundArgCallback(private val kind: Int, private val callback: (String) -> Unit, private val arg: String) : () -> Unit {
    override fun invoke() = callback(arg)
}

/** Hands a tapped grid word on to [callback] ([kind] is the merged lambda's branch). */
class CallbackForwarder(private val callback: (String) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(word: Any?) = callback(word as String)
}

/** The words as chips flowing over rows (ListItemContentSlot's own chips). */
@Composable
fun LazyItemsSlot(callback: (String) -> Unit, items: ItemList, modifier: Modifier?) {
    FlowRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        with(ListItemContentSlot(items, callback, 0)) { Chips() }
    }
}

/** The words as a grid of four a row. */
@Composable
fun GridItemSlot(onItemClick: (Any?) -> Unit, items: ItemList, modifier: Modifier?) {
    FlowRow(modifier ?: Modifier, maxItemsInEachRow = 4, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (word in items) {
            Text(word.toString(), Modifier.weight(1f).clickable { onItemClick(word) }.padding(vertical = 8.dp))
        }
    }
}

/** The words one a row in a scrolling column. */
@Composable
fun LazyColumnSlot(callback: (String) -> Unit, items: ItemList, modifier: Modifier) {
    LazyColumn(modifier) {
        items(items) { word ->
            Text(word.toString(), Modifier.clickable { callback(word.toString()) }.padding(vertical = 8.dp))
        }
    }
}
