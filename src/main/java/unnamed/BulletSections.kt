package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A common bullet of a room (RoomAction.SendCommonBullet): its text on its background picture. */
data class BulletItem(val content: String, val bg: String)

/** An entrance bullet (RoomAction.SendEnterBullet): the entrant's rank and title, and the line shown. */
data class RoomHornEvent(val topRank: Int, val topTitle: String, val content: String)

/** A horn of the room or of the whole platform: who blew it ([userName], [userHead]), what it says, its background. */
data class WorldHornEvent(val userName: String, val userHead: String, val content: String, val bg: String)

/** A luxury bullet: the flying animation ([dataValue], with the line in its slots), the line, and how much it is scaled. */
data class LuckyFlyItem(val dataValue: LuckyFlyConfig, val content: String, val luckyFlyScale: Float = 1f)

/** The values a luxury bullet's animation shows in its slots: the line and the sender's name. */
fun assetSpec(content: String, name: String): BitmapCallback =
    BitmapCallback().apply {
        setDynamicText(content, "content")
        setDynamicText(name, "name")
    }

/** The values an entrance animation shows in its slots: the entrant's name, avatar and level picture. */
fun entranceSpec(nickname: String, avatar: String, levelUrl: String): BitmapCallback =
    BitmapCallback().apply {
        setDynamicText(nickname, "name")
        setDynamicImage(avatar, "avatar")
        setDynamicImage(levelUrl, "level")
    }

/** The treasure box's progress as the room's pushes give it (0..1). */
fun TreasureBoxManager.updateRate(rate: Float) = setProgress(rate)

/**
 * A line of bullets: they wait in the queue and show one at a time, each for [showMillis]; a high-priority one waits
 * in front of the others (as the room's entrance line, EntranceStateHolder).
 */
open class BulletQueue(name: String, private val scope: CoroutineScope, private val showMillis: Long) :
    BoundedMessageQueue(name) {
    private var showing: Job? = null

    protected fun add(item: Any, isHigh: Boolean) {
        scope.launch {
            if (isHigh) queue.addFirst(item) else queue.addLast(item)
            queueSize.intValue = queue.size
            if (showing?.isActive == true) return@launch
            showing = coroutineContext[Job]
            while (queue.isNotEmpty()) {
                dequeue()
                currentItem.value?.let { onShow(it) }
                delay(showMillis)
            }
            currentItem.value = null
        }
    }

    /** A bullet has come to be shown. */
    protected open fun onShow(item: Any) {}

    fun clear() {
        queue.clear()
        showing?.cancel()
        currentItem.value = null
    }
}

class CommonBulletQueue(scope: CoroutineScope) : BulletQueue("CommonBullet", scope, 6000) {
    fun enqueue(item: BulletItem, isHigh: Boolean) = add(item, isHigh)
}

class EnterBulletQueue(scope: CoroutineScope) : BulletQueue("EnterBullet", scope, 3000) {
    fun enqueue(item: RoomHornEvent, isHigh: Boolean) = add(item, isHigh)
}

class HornQueue(name: String, scope: CoroutineScope) : BulletQueue(name, scope, 6000) {
    fun enqueue(item: WorldHornEvent, isHigh: Boolean) = add(item, isHigh)
}

class LuxuryFlyQueue(scope: CoroutineScope) : BulletQueue("LuxuryFly", scope, 5000) {
    fun enqueue(item: LuckyFlyItem, isHigh: Boolean) = add(item, isHigh)
}

/**
 * The lucky bullets: the first one waiting shows ([currentBullet]) until its slide ends (ActionRunner kind 15,
 * [BulletStateJob]), then the next.
 */
class BulletStateHolder : BoundedMessageQueue("LuckyBullet") {
    @Suppress("UNCHECKED_CAST")
    val currentBullet: State<LuckyBullet?> get() = currentItem as State<LuckyBullet?>

    /** Every lucky bullet waits behind the others; the first one shows at once when none is showing. */
    suspend fun enqueue(item: LuckyBullet, isHigh: Boolean) = enqueue(item as Any?, true)
}

/** A lucky bullet's slide has ended: the next one waiting shows. */
suspend fun BulletStateJob(holder: BulletStateHolder) = holder.dequeue()

/** A room's bullet queues (BulletOverlayManager); the gift slots know the room's own user by [userId]. */
class AssetBundle(userId: String) : Closeable {
    private val scope = MainScope()
    val commonBulletQueue = CommonBulletQueue(scope)
    val enterBulletQueue = EnterBulletQueue(scope)
    val giftSlots = SlotDispatcher(userId)
    val luckyBulletQueue = BulletStateHolder()
    val luxuryFlyQueue = LuxuryFlyQueue(scope)
    val playAnimation = PlayAnimation()
    val roomHornQueue = HornQueue("RoomHorn", scope)
    val worldHornQueue = HornQueue("WorldHorn", scope)

    override fun close() {
        scope.cancel()
        listOf(commonBulletQueue, enterBulletQueue, luxuryFlyQueue, roomHornQueue, worldHornQueue).forEach { it.clear() }
        playAnimation.close()
    }
}

/** The room's view state that its chat list and pages share. */
class LiveRoomViewState {
    val chatScrollState = LazyListState()
}

val LocalLiveRoomManager = compositionLocalOf { LiveRoomViewState() }

/** [text] in one line of [style] (the bullets' texts). */
@Composable
fun StyledText(text: String, modifier: Modifier, style: TextStyle, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int) =
    TextComposable2(text, modifier, style, maxLines, minLines.coerceAtLeast(1))

private val bulletTextStyle = TextStyle(color = Color.White, fontSize = 12.sp)

@Composable
private fun BulletLine(background: String, modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier.clip(RoundedCornerShape(50)).background(Color(0x80000000)), contentAlignment = Alignment.CenterStart) {
        if (background.isNotEmpty()) remoteImage(uri = background, modifier = Modifier.matchParentSize(), contentScale = ContentScale.FillBounds)
        content()
    }
}

@Composable
fun CommonBulletSection(queue: CommonBulletQueue, modifier: Modifier) {
    val item = queue.currentItem.value as BulletItem?
    if (item == null) Spacer(modifier) else BulletLine(item.bg, modifier) {
        StyledText(item.content, Modifier.padding(horizontal = 12.dp), bulletTextStyle)
    }
}

@Composable
fun EnterBulletSection(queue: EnterBulletQueue, modifier: Modifier) {
    val item = queue.currentItem.value as RoomHornEvent? ?: return
    BulletLine("", modifier) {
        StyledText("${item.topTitle} ${item.content}", Modifier.padding(horizontal = 12.dp, vertical = 4.dp), bulletTextStyle)
    }
}

@Composable
private fun HornSection(queue: HornQueue, modifier: Modifier) {
    val item = queue.currentItem.value as WorldHornEvent? ?: return
    BulletLine(item.bg, modifier) {
        Row(Modifier.padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            remoteImage(uri = item.userHead, modifier = Modifier.size(24.dp).clip(CircleShape))
            StyledText("${item.userName}: ${item.content}", Modifier.padding(horizontal = 8.dp), bulletTextStyle)
        }
    }
}

@Composable
fun RoomHornSection(queue: HornQueue, modifier: Modifier) = HornSection(queue, modifier)

@Composable
fun WorldHornSection(queue: HornQueue, modifier: Modifier) = HornSection(queue, modifier)

/**
 * A room's overlays from its socket: the world and room horns (104, 105), the entry bullet of an entrant with a medal above
 * level 50 (REFRESH_USER_COUNT), the lucky bullet and the luxury bullet (the bonus and animation notices).
 */
@Composable
fun BulletOverlayManager.RoomOverlays(modifier: Modifier) = Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
    showWorldHorn(Modifier.padding(horizontal = 12.dp))
    showRoomHorn(Modifier.padding(horizontal = 12.dp))
    showEnterBullet(Modifier.padding(horizontal = 12.dp))
    showLuckyFly(Modifier.fillMaxWidth())
    showLuxuryBullet(Modifier.fillMaxWidth().height(80.dp))
}

/** The luxury bullet: its animation plays scaled, with its line over it. */
@Composable
fun LuxuryBulletSection(queue: LuxuryFlyQueue, modifier: Modifier) {
    val item = queue.currentItem.value as LuckyFlyItem? ?: return
    Box(modifier, contentAlignment = Alignment.Center) {
        SvgaPlayer(
            config = item.dataValue,
            modifier = Modifier.matchParentSize().graphicsLayer { scaleX = item.luckyFlyScale; scaleY = item.luckyFlyScale },
            onRendered = {}
        )
        StyledText(item.content, Modifier.padding(horizontal = 24.dp), bulletTextStyle)
    }
}

/**
 * The gift bullets at the side of a room: each of the three slots shows, while it is visible, the sender's avatar
 * and name, the gift's name and picture, and the combo.
 */
@Composable
fun GiftBulletSection(slots: SlotDispatcher, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        slots.getItems().forEach { slot ->
            if (!slot.visible) {
                Spacer(Modifier.size(40.dp))
                return@forEach
            }
            Row(
                Modifier.clip(RoundedCornerShape(50)).background(slot.brush.value).padding(end = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                remoteImage(uri = slot.extra, modifier = Modifier.size(40.dp).clip(CircleShape))
                Column(Modifier.padding(horizontal = 6.dp)) {
                    StyledText(slot.nickname, Modifier, bulletTextStyle)
                    StyledText(slot.subtitle, Modifier, TextStyle(color = Color(0xFFFFE082), fontSize = 10.sp))
                }
                remoteImage(uri = slot.content, modifier = Modifier.size(40.dp))
                slot.uiState.value?.let { combo ->
                    StyledText("x${combo.multiText}", Modifier.padding(start = 4.dp), TextStyle(color = combo.multiColor, fontSize = 20.sp))
                }
            }
        }
    }
}
