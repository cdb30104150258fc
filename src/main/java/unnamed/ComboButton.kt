/*
 * A full-width 30 dp bar in the theme colour with a centred white label; taps reach onClick
 * through throttleClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The send button under the gift counts of the combo tooltip. */
@Composable
fun ComboButton(onClick: () -> Unit) {
    // The colour is read from LocalAppColors, so a screen providing another palette recolours the
    // bar.
    Box(
        Modifier.fillMaxWidth().height(30.dp).background(LocalAppColors.current.themeColor).throttleClick(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The label's white is fixed, not taken from the palette.
        AppText("连送", style = TextStyle(color = Color.White, fontSize = 14.sp))
    }
}
