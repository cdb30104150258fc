package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The audio anchor's intents (live.group.audio.home.intent.AudioAnchorUiIntent), which AudioAnchorIntentHandler hands
// to the audio anchor's room view model (LiveRoomViewModel), and the other owners that ResultDispatcher's project kinds
// cast their target to. Only those two files name them, so each holds only the members they read.

/** An intent of the audio anchor's room: refresh ([RefreshIntent]), reload, a new announcement, background or hot setting. */
interface AudioAnchorUiIntent

data object ReloadIntent : AudioAnchorUiIntent

/** The anchor's new announcement for the room, sent as `set_value` (ResultDispatcher kind 6). */
data class SetAnnouncementIntent(val value: String) : AudioAnchorUiIntent

/** The picture's address of the room's new background, sent as `set_value` (ResultDispatcher kind 7). */
data class SetBackgroundIntent(val value: String) : AudioAnchorUiIntent

/** Whether the room shows its hot figure, sent as `client_extra`'s `hidden_hot` (ResultDispatcher kind 8). */
data class ModifyRoomConfigIntent(val showHot: Boolean) : AudioAnchorUiIntent

/** Refreshes the audio anchor's room ([refreshData]). */
class RefreshDataCoroutine(
    private val viewModel: LiveRoomViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshData()
}

/** Reloads the audio anchor's room: joins it again ([LiveRoomViewModel.joinRoom]). */
class ReloadCoroutine(
    private val viewModel: LiveRoomViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.joinRoom()
    }
}

/** What ResultDispatcher kind 9 builds a room panel's model from: the room's context and its manager. */
interface LiveRoomHost {
    fun roomContext(): Context

    val liveRoomManager: LiveRoomManager
}

/** A room panel's model (ResultDispatcher kind 9). */
class RoomPanelModel(val context: Context, val liveRoomManager: LiveRoomManager)

/** A content list's model: its pages come from [loadPage] (ResultDispatcher kind 15). */
class ContentListModel(val loadPage: suspend (Int) -> ApiResponse<PagedResp<Any>>) {
    class ContentLoader(private val model: ContentListModel) : suspend (Int) -> ApiResponse<PagedResp<Any>> {
        override suspend fun invoke(page: Int) = model.loadPage(page)
    }
}

/** An item list's model: its pages come from [loadPage] (ResultDispatcher kind 25). */
class ItemListModel(val loadPage: suspend (Int) -> ApiResponse<PagedResp<Any>>) {
    class ItemsLoader(private val model: ItemListModel) : suspend (Int) -> ApiResponse<PagedResp<Any>> {
        override suspend fun invoke(page: Int) = model.loadPage(page)
    }
}

/** Two text fields filled in together (ResultDispatcher kind 16: both must hold text). */
class InputGroup(val primaryInput: EditJobState, val secondaryInput: EditJobState)

/** What holds a count (ResultDispatcher kind 21: whether it is above zero). */
class CounterOwner(val counter: Counter?) {
    class Counter(val count: Int)
}

/** A duration's base and factor (ContentHolder2's timing, ResultDispatcher kind 22). */
class ContentTiming(val base: Double, val factor: Double)
