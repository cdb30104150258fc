/*
 * Composes one row of a lazy list from an index into a fixed item list.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 列表中的单个条目：条目内容及其下方的分隔线。
class ItemsIndexedContent(val items: List<ListItem>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // fillParentMaxWidth exists only on LazyItemScope, so the passed scope is brought in
            // as the receiver to size the item to the list's width.
            ListItemView(
                item = item,
                modifier = with(scope) { Modifier.fillParentMaxWidth() },
            )

            HorizontalDivider(thickness = 0.2.dp)
        }
    }
}
