/*
 * Draws a circular claim button whose border, fill, label colour and text are all picked by
 * TaskStatus, with some colours and the gold brush read from LocalAppColors and LocalAppBrushes.
 * Only an UNCLAIMED task accepts taps. Accepted taps are throttled by a per-button timestamp held
 * inside a composed modifier before onClick runs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BonusClaimButton(status:TaskStatus, modifier: Modifier, onClick:()->Unit){
    // Feeds clickable's enabled flag, so CLAIMED and LOCKED buttons ignore taps entirely and never
    // reach the throttle.
    val enabled = status == TaskStatus.UNCLAIMED
    Box(
        modifier = modifier
            .border(
                width = 1.5.dp,
                color = when(status) {
                    // Unclaimed buttons get an invisible border because the gold brush fill below
                    // marks that state; the other two states show only a coloured ring over a
                    // transparent fill.
                    TaskStatus.UNCLAIMED -> Color.Transparent
                    TaskStatus.CLAIMED -> LocalAppColors.current.gray
                    TaskStatus.LOCKED -> Color(0xFF9096FF)
                },
                shape = CircleShape,
            )
            .background(
                brush = when (status) {
                    TaskStatus.UNCLAIMED -> LocalAppBrushes.current.gold
                    TaskStatus.CLAIMED -> SolidColor(Color.Transparent)
                    TaskStatus.LOCKED -> SolidColor(Color.Transparent)
                },
            )
            .composed {
                // Drops clicks that come within 1000 ms of the last accepted one.
                var lastClickTime by remember { mutableLongStateOf(0L) }
                // A null interaction source and indication mean no ripple or press feedback is
                // drawn. composed keeps lastClickTime per call site, so separate buttons never
                // share a timer.
                clickable(
                    interactionSource = null,
                    indication = null,
                    enabled = enabled,
                ) {
                    val now = System.currentTimeMillis()
                    // Example: after an accepted tap at 5000, a tap at 5600 gives 600 and is
                    // dropped without moving the timestamp, and a tap at 6000 gives exactly 1000
                    // and passes; the initial 0 lets the first tap through.
                    if (now - lastClickTime >= 1000L) {
                        lastClickTime = now
                        onClick()
                    }
                }
            },
        contentAlignment = Alignment.Center
    ){
        Text(
            style = TextStyle(
                color = when(status){
                    TaskStatus.UNCLAIMED -> Color.White
                    TaskStatus.CLAIMED -> LocalAppColors.current.grayText
                    TaskStatus.LOCKED-> Color(0xFF9096FF)
                },
                fontSize = 10.sp,
            ),
            text =  when(status){
                TaskStatus.CLAIMED -> "已领取"
                TaskStatus.UNCLAIMED -> "领取"
                TaskStatus.LOCKED -> "待解锁"
            }
        )
    }
}
