package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import atom.sync.worker.requireData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

typealias LiveRoomInfo = RoomInfoResponse

/** What the audience's room page shows: the room while it loads, the room being watched, or the closed page. */
enum class ChatUiState { LOADING, WATCHING, CLOSED }

/** The anchor as the room pages show it. */
data class LiveUser(val uid: String = "", val nickname: String = "", val avatarUrl: String = "", val avatarType: Int = 0)

class LiveUserHolder {
    var state by mutableStateOf(LiveUser())
}

/** The viewer's side of a closed room: the rooms that are live instead. */
class RoomUserInfo {
    val hotLives = mutableStateOf<ItemList>(persistentListOf())
}

class ClosedPageState(val liveUser: LiveUserHolder, val userInfo: RoomUserInfo)

/** A room of the hot lives is a room of the discover list. */
typealias LiveRoomItem = LiveFeedItem

val ItemList.items: List<LiveRoomItem> get() = filterIsInstance<LiveRoomItem>()

@Composable
fun LiveRoomCard(item: LiveRoomItem, onClick: () -> Unit) =
    HomeGridItemCard(item, Modifier.fillMaxWidth().aspectRatio(1f)) { onClick() }

/** A round avatar of [size]; [type] names a decoration frame, which none is drawn for. */
@Composable
fun Avatar(url: String, type: Int, size: Dp, onClick: () -> Unit) =
    RemoteImage(url = url, modifier = Modifier.size(size).clip(CircleShape).background(Color(0xFF8A8AA0)).clickable(onClick = onClick), alpha = 1f)

/**
 * The audience's view of a user's room (the first commit's AudienceViewModel keys its room by the
 * user's id the same way): [enterRoom] loads the room, which is watched while it is live and
 * otherwise shows the closed page with the rooms that are live.
 */
@HiltViewModel(assistedFactory = AudienceRoomViewModel.Factory::class)
class AudienceRoomViewModel @AssistedInject constructor(
    @Assisted val userId: String,
    private val repository: LiveListRepository,
) : ViewModel() {
    val uiState = MutableStateFlow(ChatUiState.LOADING)
    val room = MutableStateFlow(RoomInfoResponse())
    val closed = ClosedPageState(LiveUserHolder(), RoomUserInfo())

    init {
        viewModelScope.launch { enterRoom(userId) }
    }

    suspend fun enterRoom(uid: String) {
        uiState.value = ChatUiState.LOADING
        val result = runCatching { (repository.api as LiveApiImpl).fetchRoomInfo(ChannelRequest(uid)).requireData() }
        // As the room's error exit: the message is shown and the page leaves.
        result.exceptionOrNull()?.let { e ->
            ToastPresenter.show(ExceptionFactory.toAppException(e).message)
            ToastPresenter.back()
            return
        }
        val info = result.getOrThrow()
        room.value = info
        closed.liveUser.state = LiveUser(info.uid, info.nickname, info.avatar)
        if (info.liveStatus == 1) {
            uiState.value = ChatUiState.WATCHING
            return
        }
        val hot = repository.fetchLiveList().getOrNull() as? PagedResp<*>
        closed.userInfo.hotLives.value = hot?.list.orEmpty().filter { (it as? LiveFeedItem)?.uid?.toString() != info.uid }.toImmutableList()
        uiState.value = ChatUiState.CLOSED
    }

    @AssistedFactory
    interface Factory {
        fun create(userId: String): AudienceRoomViewModel
    }
}

/** The page a user's id opens: that user's room as its audience sees it. */
@Composable
fun AudienceRoomScreen(userId: String) {
    val vm: AudienceRoomViewModel = hiltViewModel<AudienceRoomViewModel, AudienceRoomViewModel.Factory>(
        creationCallback = { factory -> factory.create(userId) }
    )
    when (vm.uiState.collectAsStateWithLifecycle().value) {
        ChatUiState.LOADING -> LoadingIndicator()
        ChatUiState.WATCHING -> WatchingRoom(vm.room.collectAsStateWithLifecycle().value, ToastPresenter::back)
        ChatUiState.CLOSED -> ClosedPage(vm.closed, onBack = ToastPresenter::back, onItemClick = { item ->
            ToastPresenter.navigate(UserNavKey(item.uid.toString(), ""))
        })
    }
}

/** The room being watched: the cover stands where the stream plays (the player is the device's), the anchor and the title over it. */
@Composable
fun WatchingRoom(room: RoomInfoResponse, onClose: () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color(0xFF1F1F2F))) {
        RemoteImage(url = room.cover, modifier = Modifier.fillMaxSize(), alpha = 1f)
        Row(
            Modifier.statusBarsPadding().padding(12.dp).background(Color(0x66000000), RoundedCornerShape(24.dp)).padding(6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Avatar(room.avatar, 0, 36.dp) {}
            Column(Modifier.padding(end = 8.dp)) {
                Text(room.nickname, color = Color.White, fontSize = 14.sp)
                Text(room.title, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
            }
        }
        Icon(
            Icons.Filled.Close, "close", Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(16.dp).clickable(onClick = onClose),
            tint = Color.White,
        )
    }
}
