/*
 * Draws one fan club combo as a centred column: its name in semibold white, its price larger and
 * bold, and its hint dimmed below them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One fan club combo in its grid (GridItemContent4, inside its selectable container): its name, price and hint. */
@Composable
fun FanBaseComboItem(item: FanBaseCombo) = Column(
    Modifier.padding(vertical = 12.dp, horizontal = 8.dp),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    AppText(item.name, style = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W600))
    // The price is shown as its plain toString, with no unit or formatting added.
    AppText(item.price.toString(), style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold))
    // An empty hint adds no third row, so a combo without one draws shorter than a combo with one.
    if (item.hint.isNotEmpty()) {
        AppText(item.hint, style = TextStyle(color = Color.White.copy(alpha = 0.6f), fontSize = 11.sp))
    }
}
