/*
 * Draws a full-width, 56 dp tall banner with a stretched background image, a white title, a
 * flexible gap, a crossfade keyed on the members list and a white-tinted forward arrow. Taps
 * anywhere on the banner go through the throttled click modifier to the caller's onClick.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

object CardFamousComponent {
    @Composable
    fun Render(famousMembers: ItemList, modifier: Modifier = Modifier, onClick: () -> Any?) {
        // The image is painted before the padding is applied, so the background fills the full 56
        // dp row with FillBounds and is not inset. The 12 dp horizontal padding insets only the
        // children.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = modifier
                .fillMaxWidth()
                .height(56.dp)
                .paint(
                    painterResource(R.drawable.dialog_card_bg_famous),
                    contentScale = ContentScale.FillBounds
                )
                // Because the click comes before the padding, the whole row, padding included, is
                // clickable, throttled to one tap per 1000 ms.
                .throttledClickable(enabled = true, interval = 1000L, onClick = { onClick() })
                .padding(horizontal = 12.dp)
        ) {
            Text("守护名人堂", style = TextStyle(color = Color.White, fontSize = 14.sp))
            // The weighted spacer takes all leftover width, which pushes the crossfade and the
            // arrow to the right end of the row.
            Spacer(Modifier.weight(1f))
            // Runs a 200 ms tween whenever the famousMembers value changes.
            Crossfade(famousMembers, animationSpec = tween(200)) {
            }
            ImageComposable2(
                R.drawable.ic_arrow_forward,
                Modifier.size(16.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}
