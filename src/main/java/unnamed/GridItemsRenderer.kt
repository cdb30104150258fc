/*
 * Builds a lazy-grid item lambda that renders the item at each index with placement animation.
 * Each index must be within the bounds of items.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun GridItemsRenderer(items: List<GridItemData>): @Composable LazyGridItemScope.(Int) -> Unit =
    { index ->
        val item = items[index]
        GridItemContent(item, Modifier.animateItem())
    }
