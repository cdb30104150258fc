/*
 * Draws two 74dp-high profile cards: a fan-club card with the club's name and a row of overlapping
 * top-user avatars, and a VIP card with a fixed label. Both build the same modifier chain in the
 * same order: the caller's modifier, full width, a gradient background clipped to the theme's
 * mediumRound shape, a drawable painted at the end edge, a ripple-free click handler, then inner
 * horizontal padding.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

/**
 * The avatar row is only added when topUsers is non-empty, so an empty list leaves the name alone
 * in the card.
 */
@Composable
fun FanClubComponent(fanClub: UiFanClub, modifier: Modifier, onClick: () -> Unit) {
    // clickable comes before padding, so the padded edges are also tappable, and paint comes after
    // background, so the drawable sits on top of the gradient.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(74.dp)
            .background(
                Brush.linearGradient(listOf(
                    Color(0x147F46FA),
                    Color(0x14F44CA4),
                )),
                shape = ThemeLocals.shapes.current.mediumRound
            )
            .paint(
                painterResource(R.drawable.user_info_ic_fanclub),
                alignment = Alignment.CenterEnd,
            )
            .clickable(
                interactionSource = null,
                indication = null,
                onClick = remember(fanClub, onClick) { { onClick() } }
            )
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        // With SpaceEvenly and a fixed 74dp height, the name and avatar row share the spare height
        // equally.
        AppText(
            fanClub.name,
            style = TextStyle(Color(0xFFEA57A3), 16.sp, FontWeight.SemiBold)
        )
        if (fanClub.topUsers.isNotEmpty()) {
            // Negative spacing makes the avatars overlap
            Row(
                horizontalArrangement = Arrangement.spacedBy((-10).dp, Alignment.End),
                verticalAlignment = Alignment.Top,
            ) {
                // Keying on both index and item keeps two entries with the same value distinct.
                // Later avatars draw over earlier ones.
                fanClub.topUsers.forEachIndexed { index, it ->
                    key(index, it) {
                        // At -10dp spacing each 24dp avatar advances 14dp, so three avatars span
                        // 24 + 14 + 14 = 52dp.
                        RemoteImage(
                            it,
                            modifier = Modifier.size(24.dp)
                                .clip(CircleShape)
                                .border(1.dp, Color.White, CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
    }
}


@Composable
fun VipCardComponent(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The click handler is passed straight through.
    Column(
        modifier = modifier.fillMaxWidth()
            .height(74.dp)
            .background(
                Brush.linearGradient(listOf(
                    Color(0x14ED3CAA),
                    Color(0x14F28D21),
                )),
                shape = ThemeLocals.shapes.current.mediumRound
            )
            .paint(
                painterResource(R.drawable.user_info_ic_vip),
                alignment = Alignment.CenterEnd,
            )
            .clickable(interactionSource = null, indication = null, onClick = onClick)
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            "会员",
            style = TextStyle(Color(0xFFEF9531), 16.sp, FontWeight.SemiBold)
        )
        // This line's colour comes from the theme's accent colour instead of a fixed value.
        AppText(
            text = "",
            style = TextStyle(LocalAppColors.current.accent, 16.sp)
        )
    }
}
