/*
 * Draws one guild search result as a 76dp row: a 70dp clipped image, then a box holding a text
 * column and a join button pinned to the box's top-end corner. The column spreads the name line
 * (name plus optional subtitle) and the announcement line evenly over 60dp. onClick is wired only
 * to the button, so a tap elsewhere in the row does nothing unless the caller's modifier adds a
 * handler.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun guildComponent(
    guildModel: SearchResult,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // With vertical centering the 70dp image leaves 3dp above and below in the 76dp row: (76 - 70)
    // / 2 = 3.
    Row(
        modifier = modifier.height(76.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        remoteImage(guildModel.imageUrl, Modifier.size(70.dp).clip(AppTheme.shapes.dialog),)
        // The box fills the width left after the image and the 10dp gap, and the button is drawn
        // over the column's top-right rather than taking its own space.
        Box(modifier = Modifier.fillMaxWidth().height(60.dp)) {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(guildModel.name, style = TextStyle(color = AppTheme.color.text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
                    // The subtitle appears only when non-empty and uses default Text styling, not
                    // the name's 14sp semibold style.
                    if (guildModel.subtitle.isNotEmpty()) Text(guildModel.subtitle)
                }
                // An empty announcement is replaced by a placeholder after the fixed label.
                // Because softWrap is false, the text breaks only at explicit newlines and is
                // ellipsized at the right edge, so maxLines = 2 only matters when the announcement
                // contains a newline.
                Text(
                    "公会宣言:${guildModel.announcement.ifEmpty { "暂无" }}",
                    style = TextStyle(color = Color(0xFF818181), fontSize = 12.sp),
                    maxLines = 2,
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // A 70x30dp pill in the theme's normal color, with white content and a transparent
            // border.
            TextAppButton(text = "加入", onClick = onClick, modifier = Modifier.align(Alignment.TopEnd).size(70.dp, 30.dp), shape = CircleShape, colors = AppButtonDefaults.buttonColors(
                backgroundColor = AppTheme.color.normal,
                contentColor = SolidColor(Color.White),
                borderColor = SolidColor(Color.Transparent),
            ),)
        }
    }
}
