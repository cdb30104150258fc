/*
 * DiamondAreaComponent lays out AccountBox, FanClubBox and ShopBox in one rounded, padded row, and
 * each box reports its tap to the shared diamond callback with its own index. Each box wraps its
 * click in customActionClickable and hands DiamondBoxContainer a title, a faint two-stop vertical
 * gradient, an opaque title colour, a drawable icon and extra content from accountLambda,
 * fanClubLambda or shopLambda. The container stacks the title above that content inside a
 * fixed-height box.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun AccountBox(modifier: Modifier, onClick: () -> Unit) {
    // Both stops have alpha 0x14, which is 20 of 255 or about 8% opacity, so the gradient only
    // tints the surface, while the title colour below is fully opaque.
    val colorStops = arrayOf(
        0f to Color(0x14FFC252),
        1f to Color(0x14F9AC1F)
    )
    val color =  Color(0xFFEF9531)
    DiamondBoxContainer(
        title = "账户",
        Brush.verticalGradient(*colorStops),
        color,
        iconRes = R.drawable.profile_ic_account,
        modifier = modifier.customActionClickable(onClick),
        accountLambda()
    )
}

@Composable
fun DiamondAreaComponent(diamond: (Int) -> Unit) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(DefaultSurfaceColor, LocalAppShapes.current.containerShape)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal weights split the width left after the two 12dp gaps into three equal boxes. The
        // index tells the caller which box was tapped: 0 for AccountBox, 1 for FanClubBox and 2
        // for ShopBox.
        AccountBox(Modifier.weight(1f)) { diamond(0) }
        FanClubBox(Modifier.weight(1f)) { diamond(1) }
        ShopBox(Modifier.weight(1f)) { diamond(2) }
    }
}

@Composable
fun DiamondBoxContainer(
    title: String,
    brush: Brush,
    textColor: Color,
    @DrawableRes iconRes: Int,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // Modifier order matters here. The 66dp height and the clipped gradient come first, then the
    // icon is painted at bottom-end over the full box. Padding comes last, so it insets only the
    // title and content, not the background or the icon.
    Column(
        modifier = modifier
            .height(66.dp)
            .background(brush, LocalAppShapes.current.itemShape)
            .paint(
                painterResource(id = iconRes),
                alignment = Alignment.BottomEnd
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = textColor,
                fontSize = 16.sp
            )
        )
        // With SpaceBetween, the title sits at the top and this content sits at the bottom of the
        // 66dp box.
        content()
    }
}


@Composable
fun FanClubBox(
    modifier: Modifier,
    onClick: () -> Unit
) {
    val colorStops = arrayOf(
        0f to Color(0x147F46FA),
        1f to Color(0x14F44CA4)
    )
    val color =  Color(0xFFEA57A3)
    DiamondBoxContainer(
        title = "真爱团",
        Brush.verticalGradient(*colorStops),
        color,
        iconRes = R.drawable.profile_ic_fanclub,
        modifier = modifier.customActionClickable(onClick),
        fanClubLambda()
    )
}

@Composable
fun ShopBox(modifier: Modifier, onClick: () -> Unit) {
    val color =  Color(0xFFAE6DEF)
    val colorStops = arrayOf(
        0f to Color(0x14CF7FFE),
        1f to Color(0x149A6FFE)
    )
    DiamondBoxContainer(
        title = "道具",
        Brush.verticalGradient(*colorStops),
        color,
        iconRes = R.drawable.profile_ic_shop,
        modifier = modifier.customActionClickable(onClick),
        shopLambda()
    )
}
