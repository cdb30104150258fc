/*
 * Adds one square, center-cropped remote image cell per URL to a lazy grid, reporting the tapped
 * cell's position.
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

internal fun LazyGridScope.ImageGridItemContent(
    items: List<String>,
    onItemClick: (Int) -> Unit
) {
    // onItemClick receives the list index, not the URL. Taps are throttled to one per 1000 ms.
    itemsIndexed(items) { index, url ->
        remoteImage(
            url = url,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .throttledClickable(enabled = true, interval = 1000L, onClick = { onItemClick(index) }),
            contentScale = ContentScale.Crop
        )
    }
}
