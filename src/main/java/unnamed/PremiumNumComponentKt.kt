/*
 * Draws a pill-shaped badge with a premium icon followed by white text on a black fill. It has a
 * gradient outline from a top-level brush. Callers set only the text, the outer modifier and the
 * font size, which defaults to 15sp.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun PremiumNumComponent(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 15.sp,
) {
    // The padding is applied after the border and the background, so it only insets the icon and
    // text and leaves the outline and fill at full size.
    Row(
        modifier = modifier
            .border(1.2.dp, borderBrush, CircleShape)
            .background(Color.Black, CircleShape)
            .padding(start = 4.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // defaultMinSize gives the icon at least 14dp on each side, and Fit scales the drawable
        // inside that box without cropping.
        ImageComposable2(
            model = R.drawable.shop_ic_premium_num,
            modifier = Modifier.defaultMinSize(14.dp, 14.dp),
            contentScale = ContentScale.Fit
        )
        AppText(
            text = text,
            style = TextStyle(color = Color.White, fontSize = fontSize)
        )
    }
}

/**
 * The brush is built once at top level and shared by every badge, with four color stops from 0 to
 * 1 along the diagonal of the drawn area.
 */
val borderBrush = Brush.linearGradient(
    0.0f to Color(0xFFC58C32),
    0.36f to Color(0XFFF0BC40),
    0.65f to Color(0XFFFFECBB),
    1f to Color(0XFFC38A2E)
)
