package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The dragon game of a room (RewardEventManager, and CommandDispatcher for its socket messages): what they use and
 * no file declares. Its socket messages open a round (detecting), list the joined (mining), reveal the prize,
 * report the progress to a reward and keep the records.
 */

/** The room socket's dragon game messages (CommandDispatcher, CodeMatcher). */
enum class SyncAction(override val code: Int) : SocketProtocol {
    OPEN(911),
    RESULT(912),
    RECORDS(913),
    UPDATER(914),
    CLOSE(915),
}

/** What the dragon game is told (RewardEventManager.onEvent). */
interface RoomEvent

/** A game message came: the rule and the records are loaded once. */
object RoomStartEvent : RoomEvent

/** A new round detects its players. */
object RoomResetEvent : RoomEvent

/** The round's players ([uids], comma-separated) mine. */
class RoomMiningEvent(val uids: String) : RoomEvent

/** The round's prize is revealed with its animation. */
class RoomRevealEvent(val anim: LuckyFlyConfig) : RoomEvent

/** The progress of round [serialId] toward a reward: [current] of [total], and the rewards waiting. */
class RoomProgressEvent(val serialId: Int, val current: Int, val total: Int, val rewardCount: Int) : RoomEvent

/** The claim dialog opened: the rewards are drawn. */
object EventRewardsConfirm : RoomEvent

/** The claim dialog closed: its rewards are cleared. */
object EventRewardsClear : RoomEvent

typealias ClaimDialogOpenEvent = EventRewardsConfirm
typealias ClaimDialogCloseEvent = EventRewardsClear

/* The same events under the names the game's message handler sends them by. */
typealias EventIdle = RoomStartEvent
typealias EventDetecting = RoomResetEvent
typealias EventJoined = RoomMiningEvent
typealias EventReveal = RoomRevealEvent
typealias EventProgress = RoomProgressEvent

/** The dragon game as its room shows it: the round's number, its phase and the animation playing. */
data class GameUiState(
    val serialId: Int = 0,
    val process: RoomPhase = RoomPhase.DETECTING,
    val animFile: LuckyFlyConfig? = null,
)

/** One of the dragon game's records: the record, its gift's name and picture. */
data class RecordItem(val id: Int, val name: String, val imageUrl: String)

object RecordLists {
    fun empty(): List<RecordItem> = emptyList()
}

/** One of the dragon game's records as the server lists them. */
@Serializable
data class DragonEntry(val id: Int = 0, val count: Int = 0, val icon: String = "", val name: String = "")

/** The dragon game's records (give_open_log, and the records message). */
@Serializable
class OpenLogData(val list: List<DragonEntry> = emptyList()) {
    val records: List<DragonEntry> get() = list
}

/** A reward drawn (give_draw_reward). */
@Serializable
class DrawRewardItem(val id: Int = 0, val name: String = "", @SerialName("image_url") val imageUrl: String = "")

@Serializable
class DrawRewardData(val items: List<DrawRewardItem> = emptyList())

/** A reward as the claim dialog shows it. */
data class RewardModel(val rewardName: String, val imageUrl: String, val rewardId: Int) {
    /** The reward's key as the lists read it (ValueMapper 14 and 15). */
    val value: Int get() = rewardId
}

/* The claim dialog's rewards: none asked yet, drawn, or failed with a message. */
object EmptyRewards : RewardsState

class LoadedRewards(val rewards: List<RewardModel>) : RewardsState

class FailedRewards(val message: String?) : RewardsState

/** A dragon game message naming the round's gifts or players ([giftIds], comma-separated). */
@Serializable
class DragonGifts(@SerialName("gift_ids") val giftIds: String = "")

/** The dragon game's progress message: the round ([first]), the progress ([second] of [third]) and the rewards waiting ([fourth]). */
@Serializable
class DragonProgress(
    @SerialName("serial_id") val first: Int = 0,
    @SerialName("current") val second: Int = 0,
    @SerialName("total") val third: Int = 0,
    @SerialName("reward_count") val fourth: Int = 0,
)

/* The dragon game's messages as CommandDispatcher decodes them. */
fun resultAction(holder: JsonHolder, message: String): ApiResponse<DragonGifts> = holder.decode(message)

fun fetchRecords(holder: JsonHolder, message: String): ApiResponse<OpenLogData> = holder.decode(message)

fun updaterAction(holder: JsonHolder, message: String): ApiResponse<DragonProgress> = holder.decode(message)

fun closeAction(holder: JsonHolder, message: String): ApiResponse<DragonGifts> = holder.decode(message)

object NumberUtil {
    /** The first id of a comma-separated list, null when it is not a number. */
    fun parseId(ids: String): Int? = ids.split(",").firstOrNull()?.trim()?.toIntOrNull()
}

/** A request of the activity paths (RewardEventManager): [method] to [path] with an optional [body]. */
inline fun <reified T> ApiRequestCall(
    client: HttpClient,
    method: HttpMethod,
    body: Any?,
    baseUrl: String?,
    path: String,
): suspend () -> ApiResponse<T> = { client.kRequest<T>(method, path, body, baseUrl) }

/** The app's toast front under the name the dragon game shows its toast by. */
typealias ToastManager = ToastPresenter

fun ToastPresenter.showRaw(toast: ToastBuilder) = showToast(toast)

/** Where a session that ended (code 1001) is told. */
object ErrorNotifier {
    fun getInstance(): SessionExpiredHandler = SessionExpiredHandler.getInstance()
}

/** A dialog with only [content] over a [color] background. */
@Composable
fun ConfirmDeleteDialog(
    modifier: Modifier,
    color: Color,
    properties: DialogProperties,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        Box(modifier.background(color)) { content() }
    }
}

/** The claim dialog's body: the first commit's RewardsDialog over the rewards drawn; closing and confirming both clear them (ActionDispatcher8's 1 and 5). */
@Composable
@Suppress("UNCHECKED_CAST")
fun ClaimRewardsContent(manager: RewardEventManager) =
    RewardsDialog(manager.rewards.value, ActionDispatcher8(manager, 1) as () -> Unit, ActionDispatcher8(manager, 5) as () -> Unit)

/** The state RewardsDialog shows: the dragon game's rewards (ComposeSlot2's kind 16 hands RewardsDialog's body a RewardsState). */
typealias UiRewardState = RewardsState

/** The claim dialog's background: a plain placeholder shape under its content. */
@Composable
fun BoxScope.rewardDialogBackgroundPicture() = Box(Modifier.matchParentSize().background(Color(0xFF34343B)))

/** The rewards drawn, or why none were, faded between while the draw answers (a Crossfade over the state, as kind 16). */
@Composable
fun rewardDialogContentDisplay(state: UiRewardState, onClose: () -> Unit, onConfirm: () -> Unit) = Crossfade(state) { rewards ->
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        when (rewards) {
            is LoadedRewards -> rewards.rewards.forEach { Text(it.rewardName, color = Color.White) }
            is FailedRewards -> Text(rewards.message.orEmpty(), color = Color.White)
            else -> Text("领取中…", color = Color.White)
        }
        if (rewards is LoadedRewards) Text("确定", color = Color.White, modifier = Modifier.clickable { onConfirm() })
    }
}

/** The close row over the dialog's top. */
@Composable
fun rewardDialogCloseRow(onClick: () -> Unit) = Text("关闭", color = Color.White, modifier = Modifier.clickable { onClick() })

/** The room's dragon indicator: the round's progress; a tap opens the game's dialog. */
@Composable
fun RoomIndicatorContent(modifier: Modifier, manager: RewardEventManager) {
    Column(modifier.clickable { manager.showRoomDialog.value = true }.padding(4.dp)) {
        Text("第${manager.getState().serialId}期", color = Color.White)
        LinearProgressIndicator(progress = { manager.progress.floatValue })
    }
}

/** The dragon game's dialog: its rule, its records, and claiming the rewards waiting. */
@Composable
fun RoomDialogContent(manager: RewardEventManager, onClickAction: () -> Unit) {
    Column(Modifier.background(Color(0xFF34343B)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(manager.activityRule.value, color = Color.White)
        manager.roomStateFlow.value.forEach { Text(it.name, color = Color.White) }
        if (manager.hasReward.value) {
            Text("领取奖励", color = Color.White, modifier = Modifier.clickable {
                onClickAction()
                manager.onEvent(ClaimDialogOpenEvent)
            })
        }
    }
}
