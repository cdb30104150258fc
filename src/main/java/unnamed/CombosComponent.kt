/*
 * Draws a label beside a horizontally scrolling row of round selectable chips, one for each combo
 * value. CombosComponent places the label and a LazyRow in one Box and builds a ComboComponent for
 * each value. ComboComponent wraps the formatted text in a SelectableContainer that has two colour
 * styles. The caller holds the selection. The row marks the chip whose value equals selectedCombo
 * and reports taps through onComboSelected, so a highlight only moves when the caller passes a new
 * selectedCombo.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.collections.immutable.ImmutableList

/**
 * Whether this chip counts as selected comes in through enabled, and the container receives both
 * colour styles.
 */
@Composable
fun ComboComponent(
    enabled: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    // The first style fills with the theme primary and draws white content. The second is
    // transparent over a primary background with primary content. Both share a 1dp border and a
    // circle shape.
    SelectableContainer(
        enabled = enabled,
        onClick = onClick,
        modifier = Modifier.height(30.dp),
        style = SelectableContainerStyle(
            style = BrushColorPair(
                foreground = SolidColor(LocalAppColors.current.primary),
                background = SolidColor(Color.Transparent),
                contentPrimary = Color.White,
                contentBlurred = Color.White.copy(alpha = 0.8f),
            ),
            style2 = BrushColorPair(
                foreground = SolidColor(Color.Transparent),
                background = SolidColor(LocalAppColors.current.primary),
                contentPrimary = LocalAppColors.current.primary,
                contentBlurred = Color(0xFF424964),
            ),
            borderWidth = 1.dp,
            shape = CircleShape,
        ),
    ) {
        Text(text = text)
    }
}

/**
 * The component is stateless. Tapping a chip only calls onComboSelected, and selectedCombo decides
 * the highlight.
 */
@Composable
fun CombosComponent(
    selectedCombo: Int?,
    combos: ImmutableList<Int>,
    modifier: Modifier,
    onComboSelected: (Int) -> Unit,
) {
    // The horizontal padding is added after whatever the caller's modifier already holds, so it
    // insets both the label and the row.
    val paddedModifier = modifier.padding(horizontal = 12.dp)
    // Chips are 4dp apart and are pushed to the end of the row when they don't fill its width.
    val rowArrangement = Arrangement.spacedBy(4.dp, Alignment.End)

    Box(
        modifier = paddedModifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        // The label sits at the start and the row at the end of the same Box, so they share its
        // width. With 300dp of padded width, the 70% row takes 210dp, which leaves 90dp for the
        // label before the two overlap.
        AppText(text = stringResource(R.string.shop_activation_duration), style = TextStyle(fontSize = 14.sp, color = LocalAppColors.current.onSurface))

        val rowModifier = Modifier.align(Alignment.CenterEnd).fillMaxWidth(0.7f)

        LazyRow(
            modifier = rowModifier,
            contentPadding = PaddingValues(
                horizontal = 4.dp,
            ),
            horizontalArrangement = rowArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each combo value is its own key, so combos must be unique; duplicate keys make
            // LazyRow throw. Selection compares values, so a null selectedCombo marks no combo
            // as selected.
            items(
                items = combos,
                key = { combo -> combo },
            ) { combo ->
                val isSelected = selectedCombo == combo
                // Each lambda captures its own combo, so a tap reports that chip's value rather
                // than the current selection.
                val onComboClick = { onComboSelected(combo) }
                ComboComponent(
                    enabled = isSelected,
                    text = stringResource(R.string.combinations, combo),
                    onClick = onComboClick,
                )
            }
        }
    }
}
