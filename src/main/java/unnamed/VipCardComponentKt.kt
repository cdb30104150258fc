/*
 * Builds Compose pieces of a membership card: an expiry-dependent label, a clickable member-count
 * row and the card body. The body places content from ComposeSlotLambda inside
 * CommonDialogContentContainer under the VIP icon.
 */
@file:JvmName("VipCardComponentKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun ExpireText(isExpire: Boolean, str: String, modifier: Modifier = Modifier) {
    // When isExpire is true nothing is emitted, so the modifier goes unused and the label takes no
    // space.
    if (!isExpire)
        Text(
            text = str, modifier = modifier,
            style = TextStyle(
                color = LocalAppColors.current.textColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold
            ),
        )
}

/**
 * 会员成员：TA的成员：0 ＞
 */

@Composable
fun MemberCount(
    cnt: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // 点击间隔 1000 毫秒
    val action = ClickModifierFactory(
        true, null, null, 1000L,
        onClick
    ) as @Composable Modifier.() -> Modifier
    // The click modifier is built by composed on the Row, so text and arrow respond as one target.
    Row(
        modifier = modifier.composed(factory = action),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "TA的成员：${cnt}",
            fontSize = 12.sp,
            color = Color.White
        )
        // The arrow is tinted white to match the text, and its null description leaves it to be
        // read as decoration.
        Image(
            painter = painterResource(R.drawable.ic_arrow_forward_s),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

@Composable
fun VipCardComponent(
    showPaySelfMore: Boolean,
    info: VipCardData,
    modifier: Modifier,
    onPayClick: () -> Unit
) {
    // The modifier has no default, so every caller must pass one; it is applied to the container.
    CommonDialogContentContainer(
        R.drawable.vip_icon,
        modifier
    ) {
        // The lambda from ComposeSlotLambda is invoked directly, with the container's receiver and
        // the current composer, instead of as a normal composable call.
        ComposeSlotLambda(info, onPayClick, showPaySelfMore, 4)(this, currentComposer, 0)
    }
}
