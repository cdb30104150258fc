/*
 * Wraps dialog content in a column with an optional bottom-end background drawable, a 1dp
 * gray-white-gray gradient border in the given shape, inner padding, and 12dp spacing between
 * children.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.style.styleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun CommonDialogContentContainer(
    bgRes: Int, modifier: Modifier, v: PaddingValues = PaddingValues(12.dp), shape: Shape = appShapes.small, content: @Composable ColumnScope.() -> Unit
) {
    // Keyed on shape, so a new StyleApplier is built only when the shape changes and
    // recompositions with the same shape reuse it.
    val shapeStyle = remember(shape) {
        StyleApplier(shape, 0)
    }
    Column(modifier.styleable(null, shapeStyle).let {
        // A zero or negative bgRes skips the background painter, so callers pass 0 for none.
        if (bgRes > 0) {
            it.paint(painterResource(bgRes), alignment = Alignment.BottomEnd)
        } else it
    }.border(
        1.dp, Brush.linearGradient(
            0F to Color(0xFFD1D1D1), 0.49F to Color.White, 1F to Color(0xFF999999)
        ), shape
    ).padding(v), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
        content()
    }
}
