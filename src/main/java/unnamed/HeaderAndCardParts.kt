package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

// What ComposeContentLambda3's bodies read and draw, which no file of the first commit declares.

/**
 * The streamer hub home's header as kind 4 reads it: the anchor's [name] and [avatarUrl] over the hub's
 * entries ([rewards]), the three things [AnchorHeader] shows. (AnchorHeaderState, the name kind 4 gave it,
 * is the live room's header in VideoAnchorRoomParts.kt.)
 */
class StreamerHubHeaderState(val name: String, val avatarUrl: String, val rewards: ItemList)

/** A system notice's header (kind 5): its [title]; the card shows [content] below it. */
@Composable
fun SystemMsgHeader(title: String, content: String) =
    AppText(title, Modifier.fillMaxWidth().padding(12.dp), TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium))

/** The foot of a system notice that has an action (kind 5): the arrow at its end. */
@Composable
fun SystemMsgFooter() = Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.End) {
    ResourceImage(R.drawable.ic_arrow_forward, Modifier.size(12.dp))
}

/** The goods on the shop's TV (kind 11): the chosen goods' picture. */
@Composable
fun GoodsShelves(goods: GoodsData, modifier: Modifier) = remoteImage(goods.imageUrl, modifier, ContentScale.Fit)

/** A user's card: its [description] (kind 12) and the [badgeUrls] of the badges it wears (kind 13). */
class UserCardInfo(val description: String = "", val badgeUrls: List<String> = emptyList())

/** The VIP records' summary (kind 16): how many monthly and permanent members there are. */
open class VipLogState(val monthlyCount: Int, val permanentCount: Int)
