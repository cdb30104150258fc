package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request and answer bodies of [UserRemoteApi] with the fields their callers set or read. */

/** Body of addImages: an uploaded image's [url] registered as an image of [type] (1: gallery). */
@Serializable
data class ImageBatch(val type: Int, val url: String)

/** Answer of addImages. */
@Serializable
class CoreModel

@Serializable
data class LevelBonusQuery(val type: Int)

@Serializable
class LevelBonus

@Serializable
class RelationQuery

/** A list answer of getRelations and getRecentGuests. */
@Serializable
class ZoomModel<T>(val list: List<T> = emptyList())

@Serializable
class ReminderModel

@Serializable
class FoodModel

@Serializable
class UserModel

@Serializable
class RemoteFanBaseInfo

@Serializable
class RemoteUserGalleryInfo

/** A user's relation counts (follow_info). */
@Serializable
data class RemoteRelationInfo(
    @SerialName("followed_count") val followedCount: Int = 0,
    @SerialName("following_count") val followingCount: Int = 0,
    @SerialName("guest_count") val guestCount: Int = 0,
)

/** The own role and guild (get_agent_state). */
@Serializable
data class GuildResponse(
    @SerialName("guild_id") val guildId: String = "",
    @SerialName("in_official_guild") val inOfficialGuild: Int = 0,
    @SerialName("anchor_type") val anchorType: Int = 0,
    val role: Int = 0,
)

/** The first commit's ChatLiveState is this answer (its toString names it so). */
typealias RemoteUserLiveState = ChatLiveState
