package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A post as posts_list and posts_detail give it; the feed cache (t_posts_feed) keeps the same fields. */
@Serializable
data class ThreadItem(
    val id: Long = 0,
    @SerialName("user_id") val userId: String = "",
    val avatar: String = "",
    val gender: Int = 0,
    val nickname: String = "",
    @SerialName("avatar_circle") val avatarCircle: Int = 0,
    @SerialName("follow_state") val followState: Int = 0,
    @SerialName("posts_type") val postsType: Int = 0,
    val address: String = "",
    @SerialName("create_time") val createTime: Long = 0,
    val status: Int = 0,
    @SerialName("is_praise") val isPraise: Boolean = false,
    @SerialName("praise_count") val praiseCount: Int = 0,
    @SerialName("browse_count") val browseCount: Int = 0,
    @SerialName("comment_count") val commentCount: Int = 0,
    @SerialName("share_count") val shareCount: Int = 0,
    val content: String = "",
    @SerialName("nobility_id") val nobilityId: Int = 0,
    @SerialName("file_list") val fileList: List<@Serializable(with = ThreadFileSerializer::class) ThreadFile> = emptyList(),
)
