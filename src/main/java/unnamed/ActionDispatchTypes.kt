package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import github.leavesczy.matisse.MediaResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * What ActionDispatchLambda's kinds use and no file declares. Only kinds 0, 6, 7, 13, 25 and 27 have creators in the
 * tree; each name holds only the members its kind reads.
 */

/** The gift a send offers (kind 3): its id, the user it goes to, how many, where it is sent from and its remark, and who may send it. */
data class GiftSendTips(
    val giftId: Int = 0,
    val targetId: Long = 0,
    val quantity: Int = 0,
    val enabled: Boolean = false,
    val sourceType: Int = 0,
    val remark: String = "",
    val fanClubOnly: Boolean = false,
    val minNobleLevel: Int = 0,
)

/** Whether the room's mode takes gifts (kind 3). */
data class GiftSendMode(val giftAllowed: Boolean = true)

/** The sender as a send checks them (kind 3): teen mode, fan club, noble level, and the time (ms) before which no send goes. */
data class GiftSender(
    val teenMode: Boolean = false,
    val fanClubMember: Boolean = false,
    val nobleLevel: Int = 0,
    val cooldownUntil: Long = 0,
)

/** The gifts by id (as text) whose message is shown once before they are sent (kind 3). */
class GiftCache {
    val items: MutableMap<String, CachedGift> = mutableMapOf()
}

data class CachedGift(val message: String = "", val consumed: Boolean = false)

/** The banner showing a gift's message instead of sending it (kind 3). */
data class ProfileBanner(val number: String, val message: String)

/** A gift send (kind 3), with the context it was made in, as the room's event handler takes it. */
data class BottomSheetEvent(
    val targetId: Long,
    val enabled: Boolean,
    val giftId: Int,
    val quantity: Int,
    val sourceType: Int,
    val remark: String,
)

data class ContextualEvent(val context: ClientContext, val event: BottomSheetEvent)

data class EventSink(val event: ContextualEvent)

/** When an event was made (ms). */
data class ClientContext(val time: Long) {
    companion object {
        fun current() = ClientContext(System.currentTimeMillis())
    }
}

/** The media picker's state (kind 5): [MediaPicked] once a file is picked. */
interface MediaPickerState

data class MediaPicked(val media: MediaResourceHolder) : MediaPickerState

/** A picked file: the picker's resource, its path, type and size (kinds 5, 6 and 13). */
data class MediaResourceHolder(
    val resource: MediaResource,
    val path: String = resource.path,
    val mimeType: String = resource.mimeType,
    val size: Long = 0,
)

/** What kind 5 hands on for a picked file. */
data class GiftBoxSelection(val resource: MediaResource, val path: String, val mimeType: String, val size: Long)

/** Takes a picked file (kind 6). */
fun interface MediaHolderCallback {
    fun invoke(holder: MediaResourceHolder)
}

/** The bind-phone prompt's confirm (kind 7), launched in the screen's scope: hides the prompt. */
fun StateLaunchBlock(state: MutableState<Any?>, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { state.value = false }

/** A gift by its id (kind 14). */
data class Gift(val id: Int)

/** A horn message's text (kind 16). */
data class Horn(val content: AnnotatedString)

/** A reminder (kind 19), deleted by its id. */
data class ReminderRecord(val id: Int)

/** An item of an animated list (kind 20), removed by its key. */
data class ListAnimationItem(val key: Any)

/**
 * The anchor's playbill panel (PlaybillComponents): whether the playbill is open (kind 21, the panel's button, sends
 * the event for either) and its programmes ([profiles], DispatchLambda kind 25's rows).
 */
data class ProfileListState(val isOpen: Boolean = false, val profiles: List<PlaybillItemData> = emptyList()) {
    /** [isOpen], as the panel's button reads it. */
    val enabled: Boolean get() = isOpen
}

/** One programme of the playbill: its picture and title. */
data class PlaybillItemData(val image: PlaybillImage, val title: String)

data class PlaybillImage(val url: String)

/** What the playbill panel's add, edit and delete send. */
data object AddPlaybillItem

data class EditPlaybillItem(val item: PlaybillItemData)

data class DeletePlaybillItem(val item: PlaybillItemData)

/** The panel's add button. */
fun addGiftClick(onAction: (Any) -> Unit): () -> Unit = { onAction(AddPlaybillItem) }

/** The panel's open/close button: kind 21 over the panel's state. */
fun playbillButtonClick(state: ProfileListState, onAction: (Any) -> Unit): () -> Unit =
    { ActionDispatchLambda(state, onAction, 21).invoke() }

/** The panel's rows, keyed by position: each programme with its edit and delete (the first commit's DispatchLambda kind 25). */
fun LazyListScope.playbillItems(state: ProfileListState, onAction: (Any) -> Unit) = DispatchLambda(state, onAction, 25).invoke(this)

data object ProfileListOpened

data object ProfileListClosed

/** A zone (kind 26), handed on as it is. */
class ZoneItem

/** The room's timer (kind 28): whether it runs. */
class RoomTimer {
    val running: MutableState<Boolean> = mutableStateOf(false)
}

/** The room's wallet (kind 28): the recharge tip. */
class RoomWallet {
    private val info = RechargeInfo()

    fun rechargeInfo() = info
}

data class RechargeInfo(val tip: String = "")

/** The room's realtime link (kind 28): whether it is synced, and whether the chat button is connected. */
class RoomRealtime {
    val synced: MutableState<Boolean> = mutableStateOf(false)
    private val fab = FabState()

    fun fabState() = fab
}

data class FabState(val connected: Boolean = false)

/** The session's play settings (kind 28): free play time, the face check's and the tips' pages, the game. */
data class SessionPlayConfig(
    val isFreePlayTime: Boolean = false,
    val faceAuthUrl: String = "",
    val tipsUrl: String = "",
    val game: Int = 0,
)

private val sessionPlayConfig = SessionPlayConfig()

fun TrtcSession.config() = sessionPlayConfig
