package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale

// The guild card of the streamer home (UnionInfoCardComponent): the guild it shows and the two parts it draws with.

/** A guild as its card shows it: its id and name, avatar, leader, notice, and whether the viewer may manage it. */
data class UnionInfo(
    val unionId: Int = 0,
    val unionName: String = "",
    val avatarUrl: String = "",
    val leaderName: String = "",
    val notice: String = "",
    val canManage: Boolean = false,
) {
    /** The guild's id, as a tap on its card hands it on (CallbackRunner's last kind). */
    val value: Int get() = unionId
}

/** [RemoteImage] under the name the guild card calls it by. */
@Composable
fun networkImage(url: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) =
    RemoteImage(url, modifier, 1f, contentScale)

/** An [AppButton] with a text label. */
@Composable
fun labelButton(text: String, modifier: Modifier, shape: Shape, onClick: () -> Unit) =
    AppButton(onClick, modifier, shape = shape) { Text(text) }
