/*
 * Provides two DrawScope lambdas for Compose canvases: a fan club badge pill and a single line of
 * text that may scroll. The badge drawer picks a fill gradient, border color, icon and number
 * color from the level in bands of five. It fills and outlines a fully rounded rectangle, draws an
 * enlarged icon with the level centered on it, and centers the title in the space to its right.
 * Both drawers shift the canvas with inset or translate inside try and undo the same amount in
 * finally, so the scope is left as they found it.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.em

import com.obnolia.app.R

/** Draws a fan club level badge followed by the club title. */
class FanClubBadgeDrawer(
    val level: Int,
    val resources: Resources,
    val textMeasurer: TextMeasurer,
    val title: String
) : Function1<DrawScope, Unit> {
    /**
     * Drawing order matters: the fill comes first, then the border over it, then the icon, the
     * level number and the title on top.
     */
    override fun invoke(scope: DrawScope) {
        // Fill gradient per level band. Negative levels fall under level < 6 and share the 0..5
        // gradient.
        val hasFlag = when {
            level < 6 -> Brush.horizontalGradient(listOf(Color(0xFFE23DD7), Color(0xFFBC93F0)))
            level in 6..10 -> Brush.horizontalGradient(listOf(Color(0xFF4A73FF), Color(0xFF8BCAFF)))
            level in 11..15 -> Brush.horizontalGradient(listOf(Color(0xFF595CFF), Color(0xFF9B9DFF)))
            level in 16..20 -> Brush.horizontalGradient(listOf(Color(0xFFE44841), Color(0xFFFF859C)))
            level in 21..25 -> Brush.horizontalGradient(listOf(Color(0xFFF45170), Color(0xFFFFA51E)))
            level in 26..30 -> Brush.horizontalGradient(listOf(Color(0xFFDA118E), Color(0xFFFA7985)))
            level in 31..35 -> Brush.horizontalGradient(listOf(Color(0xFF920BE2), Color(0xFFFF1CF7)))
            level in 36..40 -> Brush.horizontalGradient(listOf(Color(0xFF6B0AE7), Color(0xFF4690FF)))
            level in 41..45 -> Brush.horizontalGradient(listOf(Color(0xFFC80BE7), Color(0xFF467AFF)))
            level >= 46 -> Brush.horizontalGradient(listOf(Color(0xFFC90000), Color(0xFF8542E3)))
            else -> Brush.horizontalGradient(listOf(Color(0xFFC90000), Color(0xFF8542E3)))
        }
        // Using half the height as the corner radius turns the short ends into semicircles. For
        // example, a height of 40 gives a radius of 20.
        val w = scope.size.height / 2f
        scope.drawRoundRect(
            brush = hasFlag,
            cornerRadius = CornerRadius(
                x = w,
                y = w
            )
        )
        // Border color per band. Here negative levels get their own color, and every level from 31
        // upward shares one color.
        val hasFlag1 = when {
            level in 0..5 -> Color(0xFFFA77CD)
            level in 6..10 -> Color(0xFF4F7AFF)
            level in 11..15 -> Color(0xFF595CFF)
            level in 16..20 -> Color(0xFFE54842)
            level in 21..25 -> Color(0xFFF55270)
            level in 26..30 -> Color(0xFFDA118D)
            level in 31..35 -> Color(0xFFFDDB58)
            level in 36..40 -> Color(0xFFFDDB58)
            level in 41..45 -> Color(0xFFFDDB58)
            level >= 46 -> Color(0xFFFDDB58)
            level < 0 -> Color(0xFF9196A3)
            else -> Color(0xFF9196A3)
        }
        // The 1px stroke uses the same radius as the fill, so the outline follows the pill edge.
        scope.drawRoundRect(
            color = hasFlag1,
            cornerRadius = CornerRadius(
                x = w,
                y = w
            ),
            style = Stroke(
                width = 1f
            )
        )
        // Icon per band. Negative levels take the first icon through level < 6.
        val legacyBadgeResId = when {
            level < 6 -> R.drawable.ui_fan_club_ic_1
            level in 6..10 -> R.drawable.ui_fan_club_ic_2
            level in 11..15 -> R.drawable.ui_fan_club_ic_3
            level in 16..20 -> R.drawable.ui_fan_club_ic_4
            level in 21..25 -> R.drawable.ui_fan_club_ic_5
            level in 26..30 -> R.drawable.ui_fan_club_ic_6
            level in 31..35 -> R.drawable.ui_fan_club_ic_7
            level in 36..40 -> R.drawable.ui_fan_club_ic_8
            level in 41..45 -> R.drawable.ui_fan_club_ic_9
            level >= 46 -> R.drawable.ui_fan_club_ic_10
            else -> R.drawable.ui_fan_club_ic_1
        }
        // The bitmap is loaded from resources on every invoke call.
        val bitmap = ImageBitmap.imageResource(resources, legacyBadgeResId)
        // Dividing by 0.74 makes f negative, so the inset grows the drawing area past the pill on
        // every side. For example, height 37 gives 37 / 0.74 = 50 and f = (37 - 50) / 2 = -6.5.
        // The icon square is then 50 tall and starts 6.5 above and left of the pill.
        val f = (scope.size.height - scope.size.height / 0.74f) / 2f
        scope.drawContext.transform.inset(
            left = f,
            top = f,
            right = f,
            bottom = f
        )
        try {
            // After the inset, size.height is the enlarged side (50 in the example), so the icon
            // and the level text are sized to that square and not to the pill.
            val side = scope.size.height
            scope.drawImage(
                image = bitmap,
                dstOffset = IntOffset(
                    x = 0,
                    y = 0
                ),
                dstSize = IntSize(
                    width = FloatMath.toIntPx(side),
                    height = FloatMath.toIntPx(side)
                )
            )
            // The level number's font size is 35% of the square side. Levels 21 and above are
            // drawn in white, and negatives use the 0..5 color.
            val valueOf = level.toString()
            textMeasurer.measure(
                text = valueOf,
                style = TextStyle(
                    color = if (level in 0..5) Color(0xFF565964) else if (level in 6..10) Color(0xFF4F7AFF) else if (level in 11..15) Color(0xFF5A56DB) else if (level in 16..20) Color(0xFFE54842) else if (level >= 21) Color.White else if (level < 0) Color(0xFF565964) else Color.White,
                    fontSize = with(scope) { (side * 0.35f).toSp() },
                    fontWeight = FontWeight.Medium,
                    shadow = Shadow(
                        color = Color.White
                    )
                )
            ).let { layoutResult ->
                val width = layoutResult.size.width.toFloat()
                val height = layoutResult.size.height.toFloat()
                // These offsets center the measured text in the square. For example, side 50 and
                // text width 20 give x = 15.
                val f3 = (side - width) / 2f
                val f4 = (side - height) / 2f
                scope.drawText(
                    textLayoutResult = layoutResult,
                    topLeft = Offset(
                        x = f3,
                        y = f4
                    )
                )
            }
        } finally {
            // The finally block undoes the negative inset even if drawing throws. Without it, the
            // title step below would measure from the enlarged, shifted area.
            scope.drawContext.transform.inset(
                left = -f,
                top = -f,
                right = -f,
                bottom = -f
            )
        }
        // The title area leaves 1.1 heights on the left, past the icon, and 0.3 heights on the
        // right. For example, height 40 gives insets of 44 and 12.
        val end = scope.size.height * 1.1f
        val top = scope.size.height * 0.3f
        scope.drawContext.transform.inset(
            left = end,
            top = 0f,
            right = top,
            bottom = 0f
        )
        try {
            textMeasurer.measure(
                text = title,
                style = TextStyle(
                    color = Color.White,
                    fontSize = with(scope) { (scope.size.height * 0.7f).toSp() },
                    lineHeight = 1.em,
                    lineHeightStyle = LineHeightStyle.Default
                )
            ).let { layoutResult ->
                val width2 = layoutResult.size.width.toFloat()
                val height2 = layoutResult.size.height.toFloat()
                // size.width here is the inset width, so the title is centered within the title
                // area and not across the whole pill. A title wider than that area gets a negative
                // x and starts left of the area.
                val f5 = (scope.size.width - width2) / 2f
                val f6 = (scope.size.height - height2) / 2f
                scope.drawText(
                    textLayoutResult = layoutResult,
                    topLeft = Offset(
                        x = f5,
                        y = f6
                    )
                )
            }
        } finally {
            // The inset is reversed with the same amounts so the caller's DrawScope keeps its
            // original bounds.
            scope.drawContext.transform.inset(
                left = -end,
                top = -0f,
                right = -top,
                bottom = -0f
            )
        }
        return Unit
    }
}

/**
 * Draws a single line of text, vertically centered. When it fits it is placed centered
 * (alignment 0) or at the start; when it overflows it is shifted by the animated scroll offset.
 */
class MarqueeTextDrawer(
    val layoutResult: TextLayoutResult,
    val style: TextStyle,
    val alignment: Int,
    val scrollOffset: Animatable<Float, AnimationVector1D>
) : Function1<DrawScope, Unit> {
    /**
     * Text that fits is drawn without the scroll offset. Text whose width equals or exceeds the
     * available width takes the scrolling branch.
     */
    override fun invoke(scope: DrawScope) {
        // freeWidth is the spare horizontal space. For example, width 200 and text 120 give 80, so
        // centered text starts at x = 40.
        val freeWidth = scope.size.width - layoutResult.size.width
        // The text is centered vertically in both branches.
        val y = (scope.size.height - layoutResult.size.height) / 2f
        if (freeWidth > 0f) {
            scope.drawText(
                textLayoutResult = layoutResult,
                color = style.color,
                topLeft = Offset(
                    x = if (alignment == 0) freeWidth / 2f else 0f,
                    y = y
                )
            )
        } else {
            // The animated value is read at draw time, so each draw uses the offset current at
            // that moment.
            val offset = scrollOffset.value
            // With alignment 0 and overflow, freeWidth / 2 is negative (for example, -30 when the
            // text is 60 wider). The text therefore starts shifted left by half the overflow
            // before the scroll offset is added.
            scope.drawContext.transform.translate(left = offset, top = 0f)
            try {
                scope.drawText(
                    textLayoutResult = layoutResult,
                    color = style.color,
                    topLeft = Offset(
                        x = if (alignment == 0) freeWidth / 2f else 0f,
                        y = y
                    )
                )
            } finally {
                // The translation is undone in finally so any later drawing in this scope is not
                // shifted.
                scope.drawContext.transform.translate(left = -offset, top = -0f)
            }
        }
    }
}
