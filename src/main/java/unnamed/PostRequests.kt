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
