package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of posts/posts_list: one page of a feed ([type] picks the feed). */
@Serializable
data class ThreadsRequest(val type: Int, val page: Int, @SerialName("page_size") val pageSize: Int)

/** Body of posts/posts_comment_list: one page of a post's comments. */
@Serializable
data class CommentRequest(@SerialName("posts_id") val postsId: Int, val page: Int, @SerialName("page_size") val pageSize: Int)

/** Body of posts/comment_posts: a comment on a post. */
@Serializable
data class SubmitRequest(@SerialName("posts_id") val postsId: Int, val content: String)

/** Body of posts/create_posts: the text of a new post and the uploaded files it shows. */
@Serializable
data class ActionPayload(
    val content: String,
    val address: String = "",
    @SerialName("posts_type") val postsType: Int = 0,
    @SerialName("file_list") val fileList: List<String> = emptyList(),
)

/** A new post as the publish page gathers it: text, media kind, address and the uploaded files joined by commas. */
data class UploadPayload(val content: String, val postsType: Int, val address: String, val files: String)

/** The kind of media a new post carries; [value] is its posts_type. */
enum class LabeledValue(val value: Int) { UNKNOWN(0), IMAGE(1), VIDEO(2) }

/** A file picked for upload, by kind ([UploadVideo] and its siblings). */
interface UploadItem
