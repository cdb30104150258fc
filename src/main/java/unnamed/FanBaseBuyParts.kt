package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// What the fan club's buy sheet (BuyFanBaseComponent) calls and no file declares.

/** A heading of the sheet in the given [color]. */
@Composable
fun FanBaseTextComponent(text: String, modifier: Modifier, color: Color) {
    AppText(text, modifier, style = TextStyle(color = color, fontSize = 14.sp, fontWeight = FontWeight.W600))
}

/**
 * One combo of the sheet's grid, chosen while it is [current]; a tap hands it to [onItemChange]. It is the
 * combo cell of the fan club's other combo grid (fanClubItems).
 */
@Composable
fun PrivilegeItem(item: Any?, current: FanBaseCombo?, onItemChange: (FanBaseCombo?) -> Unit) {
    val combo = item as FanBaseCombo
    SelectableContainer(selected = combo == current, onClick = { onItemChange(combo) }, colors = SelectableContainerDefaults.fanClub) {
        FanBaseComboItem(combo)
    }
}
