/*
 * Draws a rounded horizontal progress bar on a Canvas: a full-width track first, then the progress
 * segment on top, each a line as thick as the canvas is tall. The Color overload wraps its colors
 * in SolidColor brushes and forwards to the Brush overload. drawProgressLine does the geometry for
 * both layers and mirrors the segment for right-to-left layouts.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.abs

@Composable
fun AppHorizontalProgressIndicator(
    progress: () -> Float,
    modifier: Modifier,
    brush: SolidColor,
    trackBrush: Brush,
) {
    // The draw lambda is remembered for each progress/brush/trackBrush set, so the Canvas keeps
    // the same instance across recompositions. progress is called only inside the lambda, so its
    // value is read at draw time rather than at composition.
    val drawProgressIndicator: DrawScope.() -> Unit = remember(progress, brush, trackBrush) {
        {
            val strokeWidth = size.height
            // The track is drawn first at scale 1f so that the progress segment paints over it.
            drawProgressLine(1f, trackBrush, strokeWidth, StrokeCap.Round)
            drawProgressLine(progress(), brush, strokeWidth, StrokeCap.Round)
        }
    }
    Canvas(modifier = modifier, onDraw = drawProgressIndicator)
}

@Composable
fun AppHorizontalProgressIndicator(
    progress: () -> Float,
    modifier: Modifier,
    color: Color,
    trackColor: Color = CompositionLocals2.LocalAppColors.current.progressTrack,
) {
    AppHorizontalProgressIndicator(
        progress = progress,
        modifier = modifier,
        brush = SolidColor(color),
        trackBrush = SolidColor(trackColor),
    )
}

/**
 * Draws a horizontal line covering [scale] of the width, mirrored for right-to-left layouts.
 * With a non-butt cap the line is kept inside the bounds so the cap is not clipped,
 * and nothing is drawn for zero progress.
 */
fun DrawScope.drawProgressLine(
    scale: Float,
    brush: Brush,
    strokeWidth: Float,
    cap: StrokeCap,
) {
    val width = size.width
    val height = size.height
    val yOffset = height / 2f
    val ltr = layoutDirection == LayoutDirection.Ltr
    // Example in RTL with width 200 and scale 0.25: start = 200 * 0.75 = 150 and end = 200, so the
    // segment grows from the right edge.
    val startAdjustment = if (ltr) 0f else 1f - scale
    val startOffset = width * startAdjustment
    val endOffset = width * if (ltr) scale else 1f
    // Round and square caps reach strokeWidth/2 past each end, so both ends are clamped to
    // [strokeWidth/2, width - strokeWidth/2] to keep the cap inside the bounds. The clamp is
    // skipped when height exceeds width, because with strokeWidth equal to height that range would
    // be inverted and coerceIn would throw.
    if (cap != StrokeCap.Butt && !(height > width)) {
        val leftStrokeInset: Float = strokeWidth / 2f
        val coerceWidth: ClosedFloatingPointRange<Float> =
            leftStrokeInset..(width - leftStrokeInset)
        val coercedStartOffset: Float = startOffset.coerceIn(coerceWidth)
        val coercedEndOffset: Float = endOffset.coerceIn(coerceWidth)
        // Holds for any nonzero scale and is false for NaN. At zero both ends clamp to the same
        // point, and drawing would still leave a cap-sized dot, so nothing is drawn.
        if (abs(scale - 0f) > 0f) {
            this.drawLine(
                brush = brush,
                start = Offset(coercedStartOffset, yOffset),
                end = Offset(coercedEndOffset, yOffset),
                strokeWidth = strokeWidth,
                cap = cap,
            )
        }
        return
    }
    // Used for butt caps, or for a bar taller than it is wide. The segment is not clamped, and
    // drawLine's default cap is used rather than the passed one.
    drawLine(
        brush = brush,
        start = Offset(startOffset, yOffset),
        end = Offset(endOffset, yOffset),
        strokeWidth = strokeWidth,
    )
}
