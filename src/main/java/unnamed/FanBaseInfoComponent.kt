/*
 * Draws a card for a fan group with an avatar, a group title, a tappable member count with an
 * arrow, and a level progress bar. All visible data comes from the passed FanInfoState. The only
 * outward event is onClick, fired from the member row and throttled to one per second. The card's
 * rounded shape comes from the app's shape theme and clips the translucent fill, the corner
 * decoration and the gradient border alike.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.composed
import com.obnolia.app.R

@Composable
fun FanBaseInfoComponent(
    state: FanInfoState,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val shape = LocalAppShapes.current.smallRound

    Column(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer {
                this.shape = shape
                clip = true
            }
            .background(color = Color.White.copy(alpha = 0.08f), shape = shape)
            .paint(
                painter = painterResource(R.drawable.fc_ic_decoration),
                alignment = Alignment.BottomEnd
            ).border(
                width = 1.dp,
                brush = Brush.linearGradient(
                    0.0f to Color(0xFFD1D1D1),
                    0.49f to Color.White,
                    1.0f to Color(0xFF999999)
                ),
                shape = shape
            )
            .padding(all = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            remoteImage(
                state.avatarUrl,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .border(1.dp, Color.White, CircleShape)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The title joins the group name with a fixed suffix, and the member line below
                // does the same with the count.
                Text(
                    text = "${state.groupName}的真爱团",
                    style = TextStyle(color = Color.White, fontSize = 16.sp)
                )

                // Only this row reacts to taps, not the whole card.
                Row(
                    // Clicks within one second of the previous one are ignored
                    modifier = Modifier.composed {
                        // Because it is remembered inside composed, each use keeps its own
                        // timestamp across recompositions, and starting at 0 lets the first tap
                        // through.
                        var lastClickTime by remember { mutableLongStateOf(0L) }
                        Modifier.clickable(enabled = true, onClickLabel = null, role = null) {
                            val now = System.currentTimeMillis()
                            // A tap at 5000 ms passes and stores 5000. One at 5600 gives 600 and
                            // is dropped without updating the time, so the next accepted tap comes
                            // at 6000 or later.
                            if (now - lastClickTime >= 1000L) {
                                lastClickTime = now
                                onClick()
                            }
                        }
                    },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = "TA的团成员:${state.memberCount}",
                        style = TextStyle(color = Color.White, fontSize = 10.sp)
                    )

                    AppIcon(
                        resId = R.drawable.ic_arrow_forward_s,
                        modifier = Modifier.size(10.dp),
                        contentScale = ContentScale.Inside
                    )
                }
            }
        }

        LevelProgressComponent(
            animSetting = state.level,
            modifier = Modifier.fillMaxWidth(0.75f)
        )
    }
}
