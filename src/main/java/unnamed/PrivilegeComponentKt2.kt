/*
 * Draws the membership benefits section: a centered title row and, below it, a full-width row of
 * three benefit items, each an icon over a caption. One color passed from the top is used for
 * every text style. The icons and side images get no tint.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

/**
 * Stacks a 46 dp icon above a 12 sp medium caption, 6 dp apart and centered horizontally. The
 * color applies only to the caption.
 */
@Composable
fun PrivilegeComponent(
    title: String,
    @DrawableRes iconRes: Int,
    color: Color,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        ImageComposable2(
            modifier = Modifier.size(46.dp),
            resId = iconRes
        )
        TextComposable2(
            text = title,
            style = TextStyle(
                color = color,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

@Composable
fun PrivilegeContainer(color: Color, modifier: Modifier = Modifier) {
    // Puts 12 dp between the title and the benefits row. Both fill the width, so SpaceEvenly
    // spreads the three items over the full width.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        PrivilegeTitle(color = color, modifier = Modifier.Companion.fillMaxWidth())
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.Companion.fillMaxWidth()
        ) {
            // Each item pairs a numbered privilege drawable with a fixed caption. Adding a benefit
            // means adding another call here.
            PrivilegeComponent(
                iconRes = R.drawable.vip_privilege_1,
                color = color,
                title = "专属身份标识勋章"
            )
            PrivilegeComponent(
                iconRes = R.drawable.vip_privilege_2,
                color = color,
                title = "付费直播免费观看"
            )
            PrivilegeComponent(
                iconRes = R.drawable.vip_privilege_3,
                color = color,
                title = "会员专属礼物"
            )
        }
    }
}

@Composable
fun PrivilegeTitle(
    color: Color,
    modifier: Modifier = Modifier
) {
    // The text sits between two decorative images, with 12 dp gaps, and the group is centered in
    // whatever width the caller gives.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            12.dp,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageComposable2(resId = R.drawable.vip_privilege_left)
        // The heading is 16 sp, larger than the 12 sp item captions, and uses the same passed
        // color.
        TextComposable2(
            text = "会员基础权益",
            style = TextStyle(
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        )
        ImageComposable2(resId = R.drawable.vip_privilege_right)
    }
}
