package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A co-streamer shown beside the anchor's video. */
data class CoStreamerInfo(val userId: String = "", val nickname: String = "", val avatar: String = "")

/**
 * The tooltip of a side co-streamer: its name (a tap hands it to [onSecondaryClick]) over the
 * action [text] (a tap hands it to [onPrimaryClick]), in the theme colour when [highlighted].
 */
@Composable
fun SideCoStreamerTooltipContent(
    text: String,
    highlighted: Boolean,
    coStreamer: CoStreamerInfo,
    onPrimaryClick: (Any?) -> Any?,
    onSecondaryClick: (Any?) -> Any?,
) {
    val colors = LocalAppColors.current
    Column(Modifier.padding(8.dp)) {
        AppText(
            coStreamer.nickname,
            Modifier.throttleClick { onSecondaryClick(coStreamer) },
            style = TextStyle(color = colors.textPrimary, fontSize = 14.sp),
        )
        AppText(
            text,
            Modifier.padding(top = 6.dp).throttleClick { onPrimaryClick(coStreamer) },
            style = TextStyle(color = if (highlighted) colors.themeColor else colors.textSecondary, fontSize = 14.sp),
        )
    }
}
