package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request and answer bodies of [UserRemoteApi] with the fields their callers set or read. */

/** Body of addImages: an uploaded image's [url] registered as an image of [type] (1: gallery). */
@Serializable
data class ImageBatch(val type: Int, val url: String)

/** Answer of addImages: the [id] the server keeps the image under (MediaRepository reads it as AddImageApiResponse). */
@Serializable
data class CoreModel(val id: Int = 0)

typealias AddImageApiResponse = CoreModel

/** The image that del_images removes or set_default_image puts first ([MediaRepository.deleteCover], [MediaRepository.setDefaultCover]). */
@Serializable
data class ImageIdRequest(val id: Int)

@Serializable
data class LevelBonusQuery(val type: Int)

/** A level bonus task (RewardViewModel): its level [id], what it is, whether it is claimed ([status] 0 to claim, 1
 * claimed, else not reached), the progress [count] and its [rewards]. */
@Serializable
data class LevelBonus(
    val id: Int = 0,
    val title: String = "",
    val description: String = "",
    val status: Int = 0,
    val count: Int = 0,
    val rewards: List<PointSeg> = emptyList(),
)

/** A reward of a level bonus: its name, how many and its picture. */
@Serializable
data class PointSeg(val name: String = "", val rewardNum: Int = 0, val imgUrl: String = "")

/** The level bonus that get_level_bonus claims. */
@Serializable
data class LevelBonusClaim(val id: Int)

/** A page of [uid]'s fans ([type] 1) or followed users (2); an empty [uid] is the own account. */
@Serializable
data class RelationQuery(val uid: String, val type: Int, val page: Int, @SerialName("page_size") val pageSize: Int)

/** A list answer of getRelations and getRecentGuests. */
@Serializable
class ZoomModel<T>(val list: List<T> = emptyList())

/**
 * A guest of getRecentGuests (GuestScreen's GuestItem): who came and how often; the row shows the user number under
 * the label "ID", as the profile card does.
 */
@Serializable
data class ReminderModel(
    val uid: String = "",
    val nickname: String = "",
    val avatar: String = "",
    @SerialName("user_number") val userNumber: String = "",
    @SerialName("visit_count") val visitCount: Int = 0,
) {
    val avatarUrl: String get() = avatar
    val avatarId: String get() = nickname
    val labelText: String get() = "ID"
    val valueText: String get() = userNumber
}

/** A user of a relation or guest list. */
@Serializable
data class FoodModel(val uid: String, val nickname: String = "", val avatar: String = "")

/** An entry of a user's gift wall (getGiftWall): its id, when it was lit ([time], epoch millis) and its name. */
@Serializable
data class UserModel(val id: String = "", val time: Long = 0, val name: String = "")

@Serializable
class RemoteFanBaseInfo

/** A user's images (images_info): the gallery's slides and the covers, each with its review status. */
@Serializable
data class RemoteUserGalleryInfo(
    @SerialName("images") val first: List<GalleryImage> = emptyList(),
    @SerialName("covers") val second: List<GalleryImage> = emptyList(),
)

/** One image of [RemoteUserGalleryInfo], kept in t_user_media_property: type 1 a slide, 2 a cover. */
@Serializable
data class GalleryImage(val id: Int, val url: String, val status: Int = 1) {
    fun toSlide() = UserMediaProperty(id, url, status, 1)
    fun toCover() = UserMediaProperty(id, url, status, 2)
}

/** The app identity (get_app_identity): [userId] is the platform-admin flag stored as PLATFORM_ADMIN. */
@Serializable
data class RespHolder(@SerialName("is_admin") val userId: Int = 0)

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
    @SerialName("guild_id") val guildId: Int = 0,
    @SerialName("in_official_guild") val inOfficialGuild: Int = 0,
    @SerialName("anchor_type") val anchorType: Int = 0,
    val role: Int = 0,
)

/** The first commit's ChatLiveState is this answer (its toString names it so). */
typealias RemoteUserLiveState = ChatLiveState
