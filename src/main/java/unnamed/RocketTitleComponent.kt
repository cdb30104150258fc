/*
 * Shows a fixed 170 by 28 dp title plate: the rocket_bg_name drawable fills the box and the given
 * text sits centered over it in medium weight with a vertical color gradient.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun drawTitle(value: String, modifier: Modifier) {
    Box(
        modifier = modifier
            .size(170.dp, 28.dp),
        contentAlignment = Alignment.Center
    ) {
        // matchParentSize sizes the image to the Box's 170×28 dp without taking part in the Box's
        // own measurement.
        ImageComposable2(
            R.drawable.rocket_bg_name,
            modifier = Modifier.matchParentSize()
        )
        // The 30 dp side padding leaves 110 dp of the plate's width for text. StepBased auto-size
        // is given a range of 10 to 20 sp, and the gradient runs from the first color at the top
        // to the second at the bottom.
        TextComposable2(
            text = value,
            modifier = Modifier.padding(horizontal = 30.dp),
            style = TextStyle(
                brush = Brush.verticalGradient(
                    0f to Color(0xFF2B1B26),
                    1f to Color(0xFF833110)
                ),
                fontWeight = FontWeight.Medium
            ),
            autoSize = TextAutoSize.StepBased(10.sp, 20.sp),
        )
    }
}
