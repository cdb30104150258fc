/*
 * Draws a progress-style button on a Canvas. ClippedTextDrawer builds the draw pass from the
 * Float-returning nodeFactory, the text, the style and the colours. GraphicsLayerBlock2 configures
 * the canvas's graphics layer from the corner radius. Both are remembered, so they are rebuilt
 * only when their inputs change.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ProgressButtonCanvas(
    nodeFactory: () -> Float,
    text: String,
    modifier: Modifier,
    textColor: Color = LocalAppColors.current.primary,
    fillColor: Color = LocalAppColors.current.primary,
    backgroundColor: Color = LocalAppColors.current.primary.copy(alpha = 0.5f),
    clippedTextColor: Color = Color.White,
    cornerRadius: Dp = 6.dp
) {
    val measurer = rememberTextMeasurer()
    // TextStyle compares by value, so recreating it on each composition does not invalidate the
    // remember below.
    val style = androidx.compose.ui.text.TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
    // The layer block is rebuilt only when cornerRadius changes.
    val uiLayer = remember(cornerRadius) {
        GraphicsLayerBlock2(cornerRadius)
    }
    // Any change in these keys rebuilds the drawer. A caller passing a new nodeFactory lambda on
    // every recomposition causes a rebuild each time.
    val drawPass = remember(nodeFactory, measurer, text, style, cornerRadius, backgroundColor, textColor, fillColor, clippedTextColor) {
        ClippedTextDrawer(nodeFactory,measurer, text, style, cornerRadius, backgroundColor, textColor, fillColor, clippedTextColor)
    }
    Canvas(modifier = modifier.graphicsLayer(uiLayer), onDraw = drawPass)
}
