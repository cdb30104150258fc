/*
 * Lays out a full-width row of tab content, 56 dp tall with 4 dp horizontal padding, drawn over a
 * backdrop with a selection layer, a spring-driven indicator and a tint. Its accessibility
 * semantics are cleared and replaced, and the row is composed at zero alpha. The final layer tints
 * everything drawn inside the row with iconTint.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

@Composable
private fun LiquidBottomTabsContent(
    tabs: LayerDrawModifier,
    selectedIndex: State<Int>,
    backdrop: BackdropLayer,
    indicator: SpringDragState,
    tintColor: Color,
    style: TouchRippleModifierState,
    iconTint: Color,
    content: @Composable RowScope.() -> Unit,
) {
    // Unkeyed remembers build these helpers once, while keyed ones are rebuilt only when
    // selectedIndex, indicator or tintColor change, so recomposition does not allocate new ones.
    val semantics = remember { SemanticsBlock(4) }
    // Keyed on the State object rather than its value, so a changing index alone never rebuilds
    // this block.
    val layerBlock = remember(selectedIndex) { SelectionLayerBlock(selectedIndex, 9) }
    val staticProvider = remember { StaticProvider(6) }
    val indicatorCallback = remember(indicator) { IndicatorCallback(indicator, 4) }
    val indicatorProvider = remember(indicator) { IndicatorProvider(indicator, 4) }
    val tint = remember(tintColor) { TintLambda(tintColor, 6) }
    // Modifier order matters: semantics and layers are applied before sizing and padding, and the
    // last graphicsLayer applies its color filter to all content drawn in the row.
    Row(
        modifier = Modifier
            .clearAndSetSemantics(semantics)
            .alpha(0f)
            .layerWith(tabs)
            .graphicsLayer(layerBlock)
            .buildModifier(backdrop, staticProvider, indicatorCallback, indicatorProvider, null, null, null, tint)
            .then(style.drawModifier)
            .height(56.dp)
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .graphicsLayer(colorFilter = ColorFilter.tint(iconTint)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Content runs in RowScope, so callers can size each tab with weight.
        content()
    }
}
