package unnamed

import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/* The room state the server pushes over the room socket (GameEventSync). */

/** A viewer of a room as its top list shows them. */
@Serializable
data class InRoomUser(
    val uid: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val nobility: Int = 0,
) {
    fun avatarUrl() = avatar
    fun avatarPlaceholder() = com.obnolia.app.R.drawable.live_ic_hot
    fun nobilityLevel() = nobility
}

/** The room's viewer count and its top viewers. */
@Serializable
data class TopUsers(val count: Int = 0, val users: List<InRoomUser> = emptyList()) {
    val info: Pair<Int, ItemList> get() = count to users.toImmutableList()
}

/** The room's places in today's day and hour ranks. */
@Serializable
data class TodayGlory(@SerialName("day_rank") val dayRank: Int = 0, @SerialName("hour_rank") val hourRank: Int = 0)

/** The treasure box's fill, 0..1. */
@Serializable
data class TreasureBox(val rate: Float = 0f)

/** The viewer's balances as the room pushes them after a gift. */
typealias AccountInfo = UserAccount

/** Keeps the pushed balances as the user's account. */
suspend fun UserAccount.updateAccount(store: AnimSyncScope) = store.copy(this)
