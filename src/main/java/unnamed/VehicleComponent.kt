/*
 * Renders a clickable card for a ContentSlot. A 130 dp header stacks a fixed platform graphic, the
 * remote image with a play icon overlaid, and a name plate showing the item title, and a fixed
 * caption follows below it. The whole column, header and caption alike, forwards taps to onClick.
 * The caller's modifier is applied before width filling and click handling.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun VehicleComponent(
    item: ContentSlot,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Children are centered and drawn in order, so later ones paint over earlier ones.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp),
            contentAlignment = Alignment.Center
        ) {
            // Shifted 15 dp down while the image group moves 15 dp up, so the two sit 30 dp apart
            // around the header center.
            AppIcon(resId = R.drawable.nobility_ic_plat, modifier = Modifier.size(207.dp, 46.dp).offset(y = 15.dp), contentScale = ContentScale.Fit)
            Box(modifier = Modifier.offset(y = (-15).dp), contentAlignment = Alignment.Center) {
                remoteImage(
                    url = item.imageUrl,
                    modifier = Modifier.size(120.dp),
                    contentScale = ContentScale.Fit,
                    option = ImageOption.Default
                )
                AppIcon(resId = R.drawable.nobility_ic_play, modifier = Modifier.size(32.dp))
            }
            // Align puts the plate at the header's bottom, and the offset lifts it 5 dp, so its
            // bottom edge sits at 125 dp of 130.
            Box(
                modifier = Modifier
                    .size(90.dp, 28.dp)
                    .align(Alignment.BottomCenter)
                    .offset(y = (-5).dp),
                contentAlignment = Alignment.Center
            ) {
                // FillBounds stretches the background to the full 90 by 28 dp plate, ignoring
                // aspect ratio.
                AppIcon(resId = R.drawable.nobility_bg_vehicle_name, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
                Text(
                    text = item.title,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "贵族专有座驾",
            style = TextStyle(color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp, fontWeight = FontWeight.Normal)
        )
    }
}
