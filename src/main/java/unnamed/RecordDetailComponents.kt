/*
 * Draws a Compose card for one record as two full-width rows, each with one text at the start and
 * one at the end. The top row pairs the bold black title with a smaller grey subtitle.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

object RecordDetailComponents {
    @Composable
    fun RecordDetail(item: RecordDetailData, modifier: Modifier = Modifier) {
        // Padding follows fillMaxWidth, so the 12 dp inset lies inside the full width, and the two
        // rows sit 6 dp apart.
        Column(modifier = modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                StyledText(item.title, style = TextStyle(Color.Black, 12.sp, FontWeight.W600))
                StyledText(item.subtitle, style = TextStyle(Color(0xFF2C2C2C), 10.sp))
            }
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                // The id caption and the label are joined by a bare colon, so a label of 42 shows
                // as the caption followed by :42.
                StyledText("${stringResource(R.string.id_name)}:${item.label}", style = TextStyle(Color(0xFF2C2C2C), 10.sp))
                // The amount runs straight into the coin word with no space between them, drawn in
                // purple.
                StyledText("${item.amount}${stringResource(R.string.in_app_coin)}", style = TextStyle(Color(0xFFA75FF1), 10.sp))
            }
        }
    }
}
