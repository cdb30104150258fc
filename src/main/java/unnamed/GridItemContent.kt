/*
 * Implements a composable grid-item callback as a class: given an index, it looks up the feed item
 * and draws it as a full-width square card whose appearance, movement and removal are animated.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class GridItemContent(
    private val items: List<FeedItem>,
    private val onItemClick: (Int) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, itemIndex: Int) {
        // itemIndex must lie within items; an out-of-range index throws IndexOutOfBoundsException.
        val item = items[itemIndex]
        FeedItemCard(
            item,
            modifier = with(scope) {
                // animateItem is only available inside LazyGridItemScope, hence with(scope); the
                // specs are a 250 ms fade-in, a spring placement with damping 0.75 and stiffness
                // 400, and a 100 ms fade-out.
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .animateItem(
                        tween(250),
                        spring(0.75f, 400f), tween(100),
                    )
            },
            onItemClick = onItemClick,
        )
    }
}
