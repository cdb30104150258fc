/*
 * Holds the shared shape, padding, brushes, colors and text settings for live chat message UI.
 * Every member except defaultShape is a plain value computed once with the object.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

/**
 * 视频直播消息UI样式
 */
object LiveChatTheme {
    val defaultShape: RoundedCornerShape
        @Composable get() = RoundedCornerShape(8.dp)
    val contentPadding = PaddingValues(horizontal = 6.dp, vertical = 4.dp)

    // 主题
    @SuppressLint("ConflictingOnColor")
    val colorPale = Color(0xFFFCED55)

    /**
     * Goes from the first color at the left edge to the second at the right.
     */
    val gradientBrush = Brush.horizontalGradient(
        colorStops = *arrayOf(
            0.0f to Color(0x80F666C5),
            1.0f to Color(0x80FAA137)
        )
    )

    /**
     * Unlike gradientBrush, linearGradient with default offsets runs across the drawing area
     * rather than only horizontally.
     */
    val linearBrush = Brush.linearGradient(
        colorStops = *arrayOf(
            0.0f to Color(0xA6057508),
            1.0f to Color(0xA6776903)
        )
    )

    val solidBrush = SolidColor(Color(0x4DBE0A0A))
    val solidBrushAlt = SolidColor(Color(0x4DBE0A0A))
    /**
     * Black with its alpha replaced by 0.4.
     */
    val overlayColor = SolidColor(Color.Black.copy(0.4f))

    // 文本
    val whiteColor = Color.White
    /**
     * Scales with the font size; for example, 12sp text gets a line height of 1.3 × 12 = 15.6sp.
     */
    val lineHeight = 1.3.em
    val paragraphLineBreak = LineBreak.Paragraph

    @SuppressLint("ConflictingOnColor")
    val colorLight = Color(0xFF3ECCCD)

    @SuppressLint("ConflictingOnColor")
    val colorMid = Color(0xFFD2EDFF)

    /**
     * The copy replaces the fully opaque alpha with 0.7.
     */
    @SuppressLint("ConflictingOnColor")
    val colorAccent = Color(0xFFED3CAA).copy(alpha = 0.7f)
}
