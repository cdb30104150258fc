/*
 * Renders one lazy-grid cell: the string at index goes to remoteImage as a full-width, square,
 * center-cropped image, and its click modifier is built from onItemClick and that same index.
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale

class GridImageItem(
    val items: List<String>,
    val onItemClick: (Int) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // Throws if index is outside items, so the grid's item count must come from this list.
        val item = items[index]
        remoteImage(
            item,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .composed(factory = ClickModifierFactory3(true, null, null, 1000L, onItemClick, index) as @Composable Modifier.() -> Modifier),
            contentScale = ContentScale.Crop
        )
    }
}
