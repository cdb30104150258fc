package unnamed

import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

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

/** The room's viewer count and its top viewers (users_count, users_list), read and written by [InRoomUsersSerializer]. */
@Serializable(with = InRoomUsersKSerializer::class)
class InRoomUsers(@JvmField val usersCount: Int = 0, @JvmField val users: List<InRoomUser> = emptyList()) {
    /** The serializer's form: [mask] tells which of the two fields were read. */
    constructor(mask: Int, usersCount: Int, users: List<InRoomUser>?, marker: Any?) :
        this(if (mask and 1 != 0) usersCount else 0, if (mask and 2 != 0 && users != null) users else emptyList())

    val info: Pair<Int, ItemList> get() = usersCount to users.toImmutableList()

    companion object {
        @JvmField val childSerializers: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy { Int.serializer() }, lazy { ListSerializer(InRoomUser.serializer()) })
    }
}

/** [InRoomUsersSerializer] typed as the serializer of [InRoomUsers]. */
@Suppress("UNCHECKED_CAST")
object InRoomUsersKSerializer : KSerializer<InRoomUsers> by (InRoomUsersSerializer.INSTANCE as KSerializer<InRoomUsers>)

/** The room socket's TOP_USERS push, as GameEventSync parses it. */
typealias TopUsers = InRoomUsers

/** The empty list that [InRoomUsersSerializer] leaves out of what it writes. */
object EmptyListValue : List<Nothing> by emptyList()

/** The empty list under the name that AnonymousScoreUpdate and the other Java data classes default to. */
object EmptyItemList : List<Nothing> by emptyList()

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
