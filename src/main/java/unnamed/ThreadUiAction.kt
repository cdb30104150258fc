package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** What a post's page asks its handler to open (ThreadUiActionHandler). */
sealed interface ThreadUiAction

data object NavigateBack : ThreadUiAction

/** The comment [commentId] of the post [postId]. */
data class OpenComment(@JvmField val postId: Int, @JvmField val commentId: Int) : ThreadUiAction

data class OpenPost(@JvmField val postId: Int) : ThreadUiAction

data class OpenUser(@JvmField val userId: String) : ThreadUiAction

/** The page of the comment [commentId] under the post [postId]; its body is not in the first commit. */
@Serializable
data class CommentRoute(@JvmField val postId: Int, @JvmField val commentId: Int) : NavKey
