/*
 * Renders the item at index through ListItemComposer with 12dp horizontal padding, passing that
 * item to content when its action fires. An index outside items makes items[index] throw.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyListItemContent(
    val items: List<ListItemData2>,
    val content: (ListItemData2) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        ListItemComposer(
            item = item,
            modifier = Modifier.padding(horizontal = 12.dp),
            onAction = {
                content(item)
            },
        )
    }
}
