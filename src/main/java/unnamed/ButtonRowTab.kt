/*
 * Lays out one clickable pill per item of tabs in a top-aligned row, centred horizontally with
 * spacing between pills. Each pill has a selected flag, derived from its index and selectedIndex.
 * That flag picks both its fill (brush or color) and its text style. A tap hands the pill's index
 * to onTabClick.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ButtonRowTab(
    selectedIndex: Int,
    tabs: ItemList,
    selectedStyle: TextStyle,
    unselectedStyle: TextStyle,
    shape: Shape,
    spacing: Dp,
    brush: Brush,
    color: SolidColor,
    modifier: Modifier,
    onTabClick: (Int) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {
        // Keying by position and item gives each tab its own remembered state, which is dropped
        // and recreated when the item at that position changes.
        tabs.forEachIndexed { index, item ->
            key(index, item) {
                // This is remembered per selectedIndex and index, so the derived state is rebuilt
                // whenever the selection moves.
                val isSelected =
                    remember(selectedIndex, index) { derivedStateOf(SelectedTabState(0, index, selectedIndex)) }
                val backgroundModifier =
                    Modifier
                        .clip(shape)
                        .background(if (isSelected.value) brush else color)
                        .padding(12.dp, 5.dp)
                // A null interaction source and indication mean there is no ripple or press
                // feedback. The click handler is remembered, so it stays the same object until
                // onTabClick or index changes.
                val tabModifier =
                    backgroundModifier.clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = remember(onTabClick, index) { TabClickLambda(onTabClick, index, 0) },
                    )
                val textStyle =
                    if (isSelected.value) {
                        selectedStyle
                    } else {
                        unselectedStyle
                    }
                Box(tabModifier, contentAlignment = Alignment.TopStart) {
                    // merge forces 14 sp, whatever size the chosen style sets.
                    Text(text = item.toString(), style = textStyle.merge(fontSize = 14.sp))
                }
            }
        }
    }
}
