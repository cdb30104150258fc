/*
 * Draws a bubble-shaped card for one nobility level from a ContentSlot. An 80dp level icon sits on
 * the left. Beside it are the slot title, a line saying whether nobility is active and, when more
 * diamonds are needed, a recharge hint. The card keeps a fixed aspect ratio across its padded
 * width and paints a bubble outline behind itself. Its dark gradient fill is clipped to a matching
 * shape built from the same arrow size and corner radius.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 贵族等级权益信息组件
 */
@Composable
fun NobilityCardComponent(
    slot: ContentSlot,
    modifier: Modifier
) {
    val density = LocalDensity.current
    // Converting to pixels once keeps the drawn outline and the clip shape identical. At density
    // 2.0, 32dp becomes 64px and 7dp becomes 14px.
    val arrowSizePx = with(density) { 32.dp.toPx() }
    val cornerRadiusPx = with(density) { 7.dp.toPx() }

    // GenericShape takes CornerCutShape's path builder, so clip follows the same arrow-and-corner
    // outline.
    val bubbleShape = GenericShape(
        CornerCutShape(
            arrowSize = arrowSizePx,
            cornerRadius = cornerRadiusPx
        )
    )

    // Modifier order matters here. The outer padding and aspectRatio fix the size first: width
    // divided by 3.175926, so a 343dp-wide card is about 108dp tall. drawBehind paints outside the
    // clip, and both backgrounds are then clipped. The solid base shows through the gradient's
    // 80%-opaque top. The final padding only insets the content.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .aspectRatio(3.175926f)
            .drawBehind {
                // Placed before clip in the chain, so this drawing is not cut to bubbleShape.
                drawBackgroundBubble(arrowSizePx, cornerRadiusPx, 1)
            }
            .clip(bubbleShape)
            .background(Color(0xFF171124))
            .background(
                brush = Brush.verticalGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFF2B1A4D).copy(alpha = 0.8f),
                        1.0f to Color(0xFF160B2B)
                    )
                )
            )
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // If the registry has no entry for slot.level, the icon is skipped. The 12dp spacer
            // still follows, so the text starts 12dp from the inner edge.
            val nobilityLevel = NobilityLevelRegistry.find(slot.level)
            if (nobilityLevel != null) {
                AppIcon(
                    url = nobilityLevel.property.icon,
                    modifier = Modifier.size(80.dp)
                )
            }
            Spacer(Modifier.width(12.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start // 左对齐
            ) {
                AppText(
                    text = slot.title,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                // Only status 1 counts as active. Any other value, including 0, shows the
                // not-yet-active text.
                val statusText = if (slot.status == 1) "已开通贵族" else "暂未开通贵族"
                AppText(
                    text = statusText,
                    style = TextStyle(
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = 13.sp
                    )
                )
                Spacer(Modifier.height(6.dp))
                // The hint appears only for a positive amount; zero or negative hides it. With an
                // amount of 500, it says 500 more diamonds must be recharged to reach this level.
                if (slot.amount > 0) {
                    AppText(
                        text = "需要再充值:" + slot.amount.toString() + "钻石后达到该等级",
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.W400
                        ),
                        maxLines = 1
                    )
                }
            }
        }
    }
}
