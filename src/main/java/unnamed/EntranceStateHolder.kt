package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * The room's entrance line (MessageBuffer.simpleEnter): entrances wait in the queue and show one at a time, each for
 * [SHOW_MILLIS]; [state] holds the one shown last (null before the first). A high-priority entrance waits in front of the others.
 */
class EntranceStateHolder(scope: CoroutineScope, name: String) : BulletQueue(name, scope, SHOW_MILLIS) {
    private val shown = mutableStateOf<ChatMessageRequest?>(null)
    val state: State<ChatMessageRequest?> get() = shown

    /** Queues [item] (in the holder's scope, where the queue is kept); the first one waiting starts the showing. */
    fun enqueue(item: ChatMessageRequest, isHigh: Boolean) = add(item, isHigh)

    override fun onShow(item: Any) {
        shown.value = item as ChatMessageRequest
    }

    companion object {
        const val SHOW_MILLIS = 2000L
    }
}

/** The level badge an entrance shows before the name: the level's text on a plate as wide as the level's badge is (as the chat's badges: 185:90 up to level 110, 222:90 up to 139, 241:90 above). */
fun levelInlineContent(message: ChatMessageRequest): Map<String, InlineTextContent> {
    val ratio = when (message.level) {
        in 0..110 -> AspectRatioValue.ratio(185, 90)
        in 111..139 -> AspectRatioValue.ratio(222, 90)
        else -> AspectRatioValue.ratio(241, 90)
    }
    return mapOf(
        LevelBadge.LEVEL.id to InlineTextContent(Placeholder(ratio.em, 1.em, PlaceholderVerticalAlign.Center)) {
            Box(Modifier.fillMaxSize().background(LiveChatTheme.colorLight, RoundedCornerShape(50)), contentAlignment = Alignment.Center) {
                Text(message.levelText.ifEmpty { "Lv${message.level}" }, color = Color.White, fontSize = 9.sp, maxLines = 1)
            }
        },
    )
}
