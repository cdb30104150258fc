/*
 * Draws one exchange choice as a white tappable tile. Its 1 dp border takes the app's primary
 * colour only while the tile is selected. The grid cell gives the tile its width, and onClick
 * carries the tap.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One exchange choice of the exchange page's grid: its name, framed while [selected]; a tap runs [onClick]. */
@Composable
fun ExchangeOptionComponent(modifier: Modifier, selected: Boolean, option: ExchangeOption, onClick: () -> Unit) {
    // The background and the border use the same largeRound shape, so the frame follows the
    // rounded corners. An unselected tile still gets a border, drawn transparent.
    Box(
        modifier.fillMaxWidth()
            .background(Color.White, LocalAppShapes.current.largeRound)
            .border(1.dp, if (selected) LocalAppColors.current.primary else Color.Transparent, LocalAppShapes.current.largeRound)
            .clickable(onClick = onClick),
    ) {
        // The box is 60 dp tall with 20 dp of top padding, so the name is laid out in the lower 40
        // dp, centred across the width.
        AppText(option.name, Modifier.align(Alignment.Center).fillMaxWidth().height(60.dp).padding(top = 20.dp),
            style = TextStyle(fontSize = 14.sp, textAlign = TextAlign.Center))
    }
}
