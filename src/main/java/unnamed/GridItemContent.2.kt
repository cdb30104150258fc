/*
 * Draws one lazy-grid cell as a full-width LazyTabItem for the holder at an index, and passes that
 * holder to onItemClick on tap.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class GridItemContent(
    val items: List<LazyScopeHolder>,
    val onItemClick: (LazyScopeHolder) -> Unit
) {
    @Composable
    fun LazyGridItemScope.invoke(index: Int) {
        // Throws if index falls outside items.
        val item = items[index]
        LazyTabItem(
            item = item,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onItemClick(item) }
        )
    }
}
