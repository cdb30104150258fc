package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.persistentListOf

/**
 * One piece of a live room's state (the room, the viewer, the anchor …) as Compose state: [state]
 * is written, and the room's readers take the value as [current] (or its other names).
 */
open class RoomStateHolder<T>(initial: T) {
    val state: MutableState<T> = mutableStateOf(initial)
    val stateFlow: MutableState<T> get() = state
    val config: MutableState<T> get() = state

    fun current(): T = state.value
    fun snapshot(): T = state.value
    fun latest(): T = state.value
    fun getConfig(): T = state.value
    fun getUser(): T = state.value
    fun get(): T = state.value
    fun currentConfig(): T = state.value
    val info: T get() = state.value
}

/** The viewer in a room: who they are, their level, badge and privileges there. */
data class RoomUser(
    val uid: String = "",
    val userNumber: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val level: Int = 0,
    val badge: String = "",
    val isVip: Boolean = false,
    val vipLevel: Int = 0,
    val nobleLevel: Int = 0,
    val inFansClub: Boolean = false,
    val isMember: Boolean = false,
    val hasData: Boolean = false,
    val roomInfo: RoomInfoResponse? = null,
    val isMuted: Boolean = false,
    val isManager: Int = 0,
    /** The counts the room's "more" sheet tests (DispatchingLambda 5). */
    val primaryCount: Int = 0,
    val secondaryCount: Int = 0,
    val extraCount: Int = 0,
) {
    val id: String get() = uid
    val userId: String get() = uid
}

/** The viewer's own state in the room (LiveRoomManager.userInfo). */
class IncomeScreenState : RoomStateHolder<RoomUser>(RoomUser())

/** One live of a room: its ids, title, cover, stream and notice. */
data class RoomSummary(
    val logId: Long = 0,
    val roomId: String = "",
    val title: String = "",
    val liveStatus: Int = 0,
    val onlineCount: Int = 0,
    val fanBaseId: Int = 0,
    val cover: String = "",
    val notice: String = "",
    val streamUrl: String = "",
) {
    val coverUrl: String get() = cover

    companion object {
        /** No live. */
        @JvmField val EMPTY = RoomSummary()
    }
}

/** The room being watched or hosted (LiveRoomManager.roomInfo). */
class PlayerStateHolder : RoomStateHolder<RoomSummary>(RoomSummary())

/**
 * The room's header figures: the live time title, the viewers (count and the top ones), and the
 * room's places in the hour and day ranks.
 */
class ChatTitleState {
    val title: MutableState<String> = mutableStateOf("")
    val textState: MutableState<String> get() = title
    val count: MutableState<Int> = mutableStateOf(0)
    val items: MutableState<ItemList> = mutableStateOf(persistentListOf())
    val dayRankState = mutableIntStateOf(0)
    val hourRankState = mutableIntStateOf(0)

    /** The room's place in the hour rank (of [total] ranked rooms). */
    fun updateRanking(position: Int, total: Int) {
        hourRankState.intValue = position
    }

    fun setTopUsers(count: Int, users: ItemList) {
        this.count.value = count
        items.value = users
    }
}

/** The anchor state with some fields replaced, as a Kotlin data class copy would give it. */
fun CoreAnchorInfo.copy(
    uid: String = this.uid,
    nickname: String = this.nickname,
    avatar: String = this.avatar,
    avatarId: Int = this.avatarId,
    followed: Boolean = this.followed,
    fanBaseMember: Int = this.fanBaseMember,
    fanBaseName: String = this.fanBaseName,
    fanBaseId: Int = this.fanBaseId,
    userNumber: String = this.userNumber,
    nobility: Int = this.nobility,
): CoreAnchorInfo = CoreAnchorInfo(uid, nickname, avatar, avatarId, followed, fanBaseMember, fanBaseName, fanBaseId, userNumber, nobility)
