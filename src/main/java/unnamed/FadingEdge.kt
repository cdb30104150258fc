/*
 * Fades the start and end of a lazy list's content to transparent, but only on a side where the
 * list can still scroll. The modifier renders into an offscreen layer, draws the content, then
 * paints a gradient rectangle with DstIn so the gradient's alpha becomes the content's alpha. The
 * list's orientation decides whether the fades run across the width or the height.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.fadingEdge(listState: LazyListState): Modifier {
    val fadeWidth = 20.dp

    val fadeOrientation by remember(listState) {
        derivedStateOf { listState.layoutInfo.orientation }
    }
    // Kept as lambdas and read only inside the draw block, so scroll changes trigger a redraw
    // rather than a recomposition.
    val topOffset = remember(listState) { { listState.canScrollBackward } }
    val rightOffset = remember(listState) { { listState.canScrollForward } }

    // Offscreen compositing makes DstIn mask only this layer's pixels, not whatever was drawn
    // beneath the list.
    return this
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            drawContent()
            if (topOffset()) {
                drawFadeGradient(fadeWidth, fadeOrientation == Orientation.Horizontal, false)
            }
            if (rightOffset()) {
                drawFadeGradient(fadeWidth, fadeOrientation == Orientation.Horizontal, true)
            }
        }
}

@JvmName("drawFadeGradient")
fun ContentDrawScope.drawFadeGradient(
    fadeWidth: Dp,
    fadeOrientation: Boolean,
    isTrailing: Boolean
) {
    // Black keeps content and transparent hides it, so each edge itself is fully hidden and
    // content is fully visible again at fadeWidth inward.
    val colors =
        if (isTrailing) listOf(Color.Black, Color.Transparent) else listOf(Color.Transparent, Color.Black)
    // For example, 20dp at density 2.5 gives 50px, so on a 300px-wide row the trailing fade spans
    // 250 to 300.
    val fadeWidthPx = fadeWidth.toPx()

    val gradient = if (fadeOrientation) {
        Brush.horizontalGradient(
            colors = colors,
            startX = if (isTrailing) size.width - fadeWidthPx else 0f,
            endX = if (isTrailing) size.width else fadeWidthPx,
        )
    } else {
        Brush.verticalGradient(
            colors = colors,
            startY = if (isTrailing) size.height - fadeWidthPx else 0f,
            endY = if (isTrailing) size.height else fadeWidthPx,
        )
    }
    // The rect covers the whole area; beyond the gradient's range the brush clamps to black,
    // leaving that content untouched.
    drawRect(
        brush = gradient,
        blendMode = BlendMode.DstIn,
    )
}
