/*
 * Draws a tappable 50 dp banner row: a horizontal two-colour gradient in the theme's card shape, a
 * store drawable painted at the bottom end behind the content, then a title, a spacer, a smaller
 * action label and a tinted forward arrow. All three foreground pieces share one text colour, and
 * a tap anywhere on the row calls onClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun PointStoreComponent(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Remembered once so the same packed ARGB colour drives both labels and the arrow tint.
    val textColor = remember { Color(4294859821) }
    // Modifier order matters: background, paint and clickable come before padding, so the
    // gradient, image and tap area cover the full row while only the content is inset.
    Row(
        modifier = modifier
            .height(50.dp)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(Color(4294964694), Color(4294961378))
                ),
                shape = LocalAnimeShapes.current.cardShape
            ).paint(
                painterResource(R.drawable.user_info_ic_store),
                alignment = Alignment.BottomEnd
            )
            .clickable { onClick() }
            .padding(start = 18.dp, end = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Medium weight at 14 sp, against 12 sp for the action label, makes this the heading.
        TextComposable2(
            text = "专属积分商城",
            style = TextStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        )

        WeightSpacer()

        TextComposable2(
            text = "去兑换",
            style = TextStyle(color = textColor, fontSize = 12.sp)
        )

        // The tint recolours the arrow to match the labels whatever colour the drawable itself
        // holds.
        ImageComposable2(
            resId = R.drawable.ic_arrow_forward_s,
            modifier = Modifier.size(12.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(textColor)
        )
    }
}
