/*
 * Draws a one-line row with a text label and a forward arrow, spaced 4 dp apart and vertically
 * centred.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

@Composable
fun PayRoomIndicator(tint: Long = LocalIndicatorTint.current.value, modifier: Modifier) {
    // Keyed on tint, so graphicsLayer gets a new block only when the tint changes, not on every
    // recomposition.
    val layerBlock = remember(tint) { LayerBlock(tint, 7) }

    Row(
        modifier = modifier.graphicsLayer(layerBlock),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The label is fixed text; softWrap off with maxLines 1 keeps it on one line, ending in an
        // ellipsis if it is too wide.
        AppText(
            "付费房",
            Modifier.padding(start = 4.dp),
            TextStyle(fontSize = 12.sp),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        ImageComposable(R.drawable.ic_arrow_forward, Modifier)
    }
}
