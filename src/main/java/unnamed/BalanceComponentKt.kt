/*
 * Draws a full-width balance banner: a fixed-ratio background image with a white label on the left
 * and the balance text, large and bold, on the right. The whole banner is one click target that
 * passes onChargeBtnClick to throttledClick with a duration of 1000.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun BalanceComponent(text: String, onChargeBtnClick: () -> Unit) {

    // The order of modifiers matters. The width and aspect ratio set the size first, so the image
    // paints over the whole area, for example 372dp wide gives about 80dp tall. The click modifier
    // comes before padding, so the 12dp inset is clickable too, and the padding only insets the
    // Row's children.
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(4.65f)
        .paint(
            painterResource(R.drawable.account_balance),
            contentScale = ContentScale.FillWidth,
            alignment = Alignment.TopCenter
        )
        .throttledClick(duration = 1000, onClick = onChargeBtnClick)
        .padding(12.dp)

    // SpaceBetween pushes the label to the start edge and the amount to the end edge, and both are
    // centred vertically in the banner.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = "余额(钻石)",
            style = TextStyle(
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        )

        // The caller's text is passed through unchanged, so any number formatting must happen
        // before BalanceComponent is called.
        AmountText(
            text,
            TextStyle(
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
            ),
            null
        )
    }
}
