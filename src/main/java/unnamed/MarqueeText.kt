/*
 * Draws a scrolling line of text. The text is measured with a text measurer, and a remembered
 * Animatable and a remembered size state are shared between a launched animation and the canvas
 * drawer. The size state is filled by an onSizeChanged handler, the animation reads the layout and
 * that size, and the drawer receives the same Animatable, so the canvas follows the value the
 * animation writes.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Single-line text drawn on a canvas of fixed height, shifted by an animated offset.
 */
@Composable
fun MarqueeTextComponent(s: String, style: TextStyle, modifier: Modifier, nodeFactory: () -> Any?) {
    val tm = rememberTextMeasurer()
    // The text is measured again on each recomposition, because this call is not wrapped in
    // remember.
    val rawLayout: TextLayoutResult = tm.measure(s, style)
    // This is remembered with no key, so a new string keeps the current offset rather than
    // resetting it to zero.
    val offset = remember { Animatable(0f) }
    val containerSize = remember { mutableStateOf(IntSize.Zero) }

    // Keyed on the string, so new text cancels the running animation and starts it again. Changing
    // only the style does not restart it.
    LaunchedEffect(s) {
        MarqueeAnimationContinuation(rawLayout, offset, { nodeFactory() }, containerSize)()
    }

    val baseModifier = modifier.fillMaxWidth().height(22.dp)
    // The handler is remembered once and keeps the containerSize state it was given first.
    val sizedModifier = baseModifier.onSizeChanged(remember { CompletionHandler2(containerSize, 14) })
    val translatedModifier = sizedModifier.graphicsLayer(remember { MarqueeLayerBlock(24) })

    // The drawer is rebuilt only when the layout, style or Animatable changes.
    val drawer = remember(rawLayout, style, offset) { MarqueeTextDrawer(rawLayout, style, 0, offset) }

    Canvas(
        modifier = translatedModifier,
        onDraw = drawer
    )
}
