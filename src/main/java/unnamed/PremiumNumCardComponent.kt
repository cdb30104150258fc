/*
 * Draws one premium number card with a background, the number, an expiry line, and an in-use label
 * or a use button. state.selected drives both the background and the bottom slot, so the two
 * always agree. The expiry text comes from state.expiryStatus, and nodeFactory goes unchanged to
 * the button.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

@Composable
fun MyPremiumNumCardComponent(
    state: PremiumNumCardState,
    modifier: Modifier,
    nodeFactory: () -> Unit
) {
    // Selected and unselected cards use different background drawables. Both are stretched with
    // FillBounds over the card.
    val bgRes = if (state.selected) {
        R.drawable.shop_bg_my_num_selected
    } else {
        R.drawable.shop_bg_my_num
    }
    Column(
        modifier = modifier
            .aspectRatio(1.1518f)
            .paint(
                painter = painterResource(bgRes),
                contentScale = ContentScale.FillBounds
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PremiumNumComponent(
            number = state.number.toString()
        )

        // DaysLeftStatus puts its day count into the formatted string. Forever and expired use
        // fixed strings.
        val expiryTextRes = when (val status = state.expiryStatus) {
            is DaysLeftStatus -> stringResource(R.string.shop_premium_num_expires_in_days, status.days)
            ForeverStatus -> stringResource(R.string.shop_forever)
            ExpiredStatus -> stringResource(R.string.shop_expired)
        }
        Text(
            text = expiryTextRes,
            style = TextStyle(
                color = Color.White,
                fontSize = 10.sp
            )
        )

        // The slot has a fixed 78 by 32 dp size, so the card keeps the same layout whether it
        // shows the label or the button. The button fills the slot through matchParentSize.
        Box(
            modifier = Modifier.size(78.dp, 32.dp),
            contentAlignment = Alignment.Center
        ) {
            // A selected card shows a text label instead of the button, so a number already in use
            // offers no use action.
            if (state.selected) {
                Text(
                    text = stringResource(R.string.shop_in_use),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 12.sp
                    )
                )
            } else {
                ResourceImageButton(
                    resId = R.drawable.shop_btn_use,
                    modifier = Modifier.matchParentSize(),
                    nodeFactory = nodeFactory,
                )
            }
        }
    }
}
