/*
 * Draws one clickable 56dp-high row with a dark fill, a gradient border and an inner shadow, all
 * shaped by the theme's card shape. Inside, a fixed text comes first, then crossfade blocks keyed
 * on label and on items, and a white forward arrow pushed to the end edge. Taps go to action
 * through a debounced click handler.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

@Composable
fun CardGalleryComponent(
    label: String,
    items: ItemList,
    modifier: Modifier = Modifier,
    action: () -> Unit
) {
    val colors = LocalAppColors.current
    val borderShape = colors.cardShape

    // Order matters here: background, border, shadow and the click target all come before padding,
    // so they cover the full box, while the 12dp padding only insets the row's children.
    val containerModifier = modifier
        .fillMaxWidth()
        .height(56.dp)
        .background(
            color = Color(0xFF200735),
            shape = borderShape
        )
        .border(1.dp, GradientBrushes.darkGradient, borderShape)
        .innerShadow(borderShape, remember { TransitionSpecFactory(21) })
        .clickableDebounced(composable = action)
        .padding(horizontal = 12.dp)
    Row(
        modifier = containerModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        AppText("礼物展馆", style = TextStyle(color = Color.White, fontSize = 14.sp))
        Crossfade(
            targetState = label,
            animationSpec = tween(200)
        ) { name ->
            name
        }
        // With weight 1 the spacer takes all leftover width, so the arrow always sits against the
        // end edge.
        Spacer(Modifier.weight(1f))
        Crossfade(
            targetState = items,
            animationSpec = tween(200)
        ) { status ->
            status
        }
        ImageComposable2(
            resId = R.drawable.ic_arrow_forward,
            modifier = Modifier.size(16.dp), //设置大小
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(Color.White)//修改实际的颜色
        )
    }
}
