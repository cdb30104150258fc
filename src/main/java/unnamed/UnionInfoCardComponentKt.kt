/*
 * Builds a translucent card describing a union: a header row with avatar, name, ID, leader and an
 * optional manage button, followed by a notice framed by quotation icons. UnionInfoCardComponent
 * passes the whole UnionInfo to the header but only the notice string to the board. It also wraps
 * the header's parameterless click so the outer callback receives that same info object. JvmName
 * fixes the generated class name that Java callers see.
 */
@file:JvmName("UnionInfoCardComponentKt")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun UnionBoard(notice: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The opening quotation icon is aligned to the start and the closing one at the end is
        // aligned to the end, so the notice sits between them on the diagonal.
        drawableImage(R.drawable.guild_ic_up_quotation, Modifier.align(Alignment.Start))
        // The 20dp horizontal padding keeps the notice inset from both icons, and long notices are
        // cut to three lines with an ellipsis.
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // Placeholder text when no notice has been set
            BasicText(
                text = if (notice.isEmpty()) "暂未设置公告" else notice,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 14.sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
        drawableImage(R.drawable.guild_ic_down_quotation, Modifier.align(Alignment.End))
    }
}

@Composable
fun UnionInfoAndMange(info: UnionInfo, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping comes before border and padding, so the 1dp white ring follows the circle and
        // the 1dp inner padding keeps the cropped image off the ring.
        networkImage(
            info.avatarUrl,
            Modifier.size(56.dp)
                .clip(CircleShape)
                .border(1.dp, Color.White, CircleShape)
                .padding(1.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            BasicText(
                text = info.unionName,
                style = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            )
            // Fixed labels are prefixed to the interpolated values, so an empty ID or leader name
            // still shows its label.
            BasicText(
                text = "公会ID:${info.unionId}",
                style = TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            )
            BasicText(
                text = "公会长:${info.leaderName}",
                style = TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            )
        }
        // The weighted spacer takes all leftover width and pushes the manage button to the row's
        // end, and it still fills the gap when the button is hidden.
        Spacer(Modifier.weight(1f))
        // Management entry is only shown when the user may manage the union
        if (info.canManage) {
            labelButton(
                "管理",
                Modifier,
                shape = LocalAppShapes.current.buttonShape,
                onClick = onClick
            )
        }
    }
}

@Composable
fun UnionInfoCardComponent(
    info: UnionInfo,
    modifier: Modifier = Modifier,
    onClick: (UnionInfo) -> Unit
) {
    // Padding is chained after the caller's modifiers, so the 6dp gap falls inside any size the
    // caller sets.
    Card(
        modifier = modifier.padding(6.dp),
        shape = LocalAppShapes.current.mediumRound,
        colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.22f)),
        content = {
            UnionInfoAndMange(info) { onClick(info) }
            UnionBoard(info.notice)
        }
    )
}
