/*
 * Draws one tappable chip per gender, outlines the chip matching the current value in the theme's
 * primary colour, and reports a tapped chip's own option to the caller.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** 男 and 女 side by side, [gender] framed; while [enabled] a tap hands the other one to [onSelect]. */
@Composable
fun GenderPicker(enabled: Boolean, gender: Gender, modifier: Modifier, onSelect: (Gender) -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Chips follow the declaration order of Gender.entries; clickable(enabled) ignores taps
        // while disabled.
        Gender.entries.forEach { option ->
            Row(
                Modifier.border(if (option == gender) 1.dp else 0.dp, if (option == gender) LocalAppColors.current.primary else Color.Transparent)
                    .clickable(enabled) { onSelect(option) }.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GenderIcon(option, Modifier.size(16.dp))
                // Male is labelled 男 and every other entry falls to 女.
                AppText(if (option == Gender.Male) "男" else "女")
            }
        }
    }
}
