/*
 * Draws a 50 dp gift-wall row on a left-to-right gradient. It has a title and a "lit" count
 * caption on the left, a flexible gap, one 30 dp remote icon per entry in giftIcons and a small
 * arrow at the end. Nothing here handles clicks, so any interaction must come through the modifier
 * the caller passes in.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

object GiftWallComponent {
    @Composable
    fun Render(litCount: String, giftIcons: ItemList, modifier: Modifier) {
        // Stop 0 is the left edge and stop 1 is the right edge of the row.
        val brush = Brush.horizontalGradient(
            0f to Color(0xFFFED6FF),
            1f to Color(0xFFFFE2E2)
        )
        // The background is applied before the height and padding, so the gradient covers the
        // whole 50 dp height and the padded area. It is clipped to the theme's smallRound shape.
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .background(brush, ThemeLocals.localShapes.current.smallRound)
                .height(50.dp)
                .padding(start = 18.dp, end = 8.dp),
        ) {
            // Bottom alignment puts the 10 sp caption on the same lower edge as the 14 sp title,
            // not centered against it.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                val appColors = LocalAppColors.current
                Text(
                    text = "礼物展馆", style = TextStyle(
                        color = appColors.textPrimary,
                        fontSize = 14.sp, fontWeight = FontWeight.Medium
                    )
                )
                // litCount is placed after the fixed prefix exactly as given. For example, "12"
                // appears straight after the prefix with no formatting.
                Text(
                    text = "已点亮$litCount", style = TextStyle(
                        color = appColors.textSecondary,
                        fontSize = 10.sp
                    )
                )
            }
            Spacer(Modifier.weight(1f))
            // The icons are laid out in iteration order, 3 dp apart because of the outer spacedBy.
            // Nothing here caps how many are drawn.
            for (url in giftIcons) {
                remoteImage(url, Modifier.size(30.dp))
            }
            ImageComposable2(
                R.drawable.ic_arrow_forward_s,
                Modifier.size(12.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}
