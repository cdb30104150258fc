/*
 * Draws one tab of a bottom bar as a vertically centred column that takes a weighted share of its
 * row and fills its height. It responds to taps as a tab without showing any indication. Its scale
 * comes from a float provider in a composition local, so whatever supplies that local controls the
 * scale of every tab beneath it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The default provider returns 1f, so tabs with no provider above them are drawn unscaled.
 */
val LocalLiquidBottomTabStyle = staticCompositionLocalOf<() -> Float> { { 1f } }

@Composable
fun RowScope.LiquidBottomTab(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val tabStyle = LocalLiquidBottomTabStyle.current

    Column(
        modifier = modifier
            .clip(CapsuleShape())
            .clickable(interactionSource = null, indication = null, role = Role.Tab, onClick = onClick)
            .fillMaxHeight()
            .weight(1f)
            .graphicsLayer {
                // The provider is called inside the graphicsLayer block, so any state it reads
                // updates the layer without recomposing the tab.
                val scale = tabStyle()
                scaleX = scale
                scaleY = scale
            },
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
