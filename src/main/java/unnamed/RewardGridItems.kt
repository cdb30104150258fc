/*
 * Adds one grid cell per RewardEntry, in list order, and each cell is a full-width box 120dp high
 * with the entry's own UI centred inside it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 网格中的奖励项：每项固定高度 120dp，内容居中 */
fun LazyGridScope.rewardGridItems(items: List<RewardEntry>) {
    items(items) { item ->
        Box(modifier = Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
            // Rendering is delegated to the entry, which is passed null.
            item.UI(null)
        }
    }
}
