/*
 * Draws a pill-shaped balance chip made of a 24dp icon, the count text and, when showAdd is set,
 * an add icon that also makes the whole chip clickable. DiamondBalance and PointBalance are thin
 * presets over BalanceComponent that pick the icon and decide whether the add icon and click
 * handling appear.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

@Composable
fun DiamondBalance(diamondCount: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Only this preset turns on showAdd, so it is the only one whose onClick is actually attached.
    BalanceComponent(value = diamondCount, modifier = modifier, iconResId = R.drawable.ic_coin_in, showAdd = true, onClick = onClick)
}

@Composable
fun PointBalance(pointCount: String, modifier: Modifier = Modifier) {
    BalanceComponent(value = pointCount, modifier = modifier, iconResId = R.drawable.ic_coin_point, showAdd = false)
}

@Composable
fun BalanceComponent(value: String, modifier: Modifier = Modifier, iconResId: Int, showAdd: Boolean = false, bgColor: Color = Color.White, textColor: Color = Color.Black, onClick: () -> Unit = {}) {
    // The background is applied before the click modifier and the padding, so the circular fill
    // covers the full 28dp row, padding included. When showAdd is false, a plain Modifier stands
    // in for the click modifier and onClick is never wired. The end padding is 2dp next to the add
    // icon but 8dp after bare text.
    Row(modifier = modifier.height(28.dp).background(bgColor, CircleShape).then(if (showAdd) Modifier.composed(factory = { (ClickModifierFactory(true, null, null, 1000L, onClick) as (Modifier, Composer, Int) -> Modifier)(this, currentComposer, 0) }) else Modifier).padding(start = 2.dp, top = 0.dp, bottom = 0.dp, end = if (showAdd) 2.dp else 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        DrawableImage(iconResId, Modifier.size(24.dp), contentScale = ContentScale.Fit)
        Box(modifier = Modifier.defaultMinSize(minWidth = 40.dp), contentAlignment = Alignment.Center) {
            // The tnum font feature requests tabular digits, so the chip keeps a steady width as
            // the count changes.
            StyledText(text = value, style = TextStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFeatureSettings = "tnum"))
        }
        if (showAdd) {
            Spacer(Modifier.size(4.dp))
            DrawableImage(R.drawable.shop_ic_add, Modifier.size(24.dp))
        }
    }
}
