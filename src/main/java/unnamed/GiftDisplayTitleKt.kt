/*
 * Draws a full-width, 30dp-tall row, vertically centred at the start, holding a single line of
 * text: the prefix `pos` and `sugarNum` in light beige, then "/gNum" in the same beige at half
 * opacity.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GiftDisplayTitle(pos: String, gNum: Int, sugarNum: Int) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(30.dp), contentAlignment = Alignment.CenterStart){
        // The three pieces are joined with no separator, so pos "A", sugarNum 3 and gNum 10 render
        // "A3/10", with only "/10" dimmed.
        val text = buildAnnotatedString {
            append(pos)
            append(sugarNum.toString())
            // The span colour overrides the TextStyle colour only for the appended "/$gNum". Alpha
            // byte 0x80 gives about 50% opacity over the same RGB as the main text.
            withStyle(
                SpanStyle(
                    color = Color(0x80E6D5C7)
                )
            ) {
                append("/$gNum")
            }
        }
        Text(
            text = text,
            style = TextStyle(
                color = Color(0xFFE6D5C7),
                fontSize = 16.sp
            )
        )

    }
}
