package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/** A post's comments ([CommentViewModel]): posts_comment_list ten a page, and comment_posts. */
class CommentRepository @Inject constructor(val api: ApiService2) {

    /** Its pages load through DispatchThunk kind 1 (UserRepositoryPageLoader). */
    @Suppress("UNCHECKED_CAST")
    fun createPager(postId: Int) = Pager(PagingConfig(pageSize = 10), pagingSourceFactory = DispatchThunk(postId, this, 1.toByte()) as () -> PagingSource<Int, CommentItem>)

    /** Fails with the server's message when the comment is refused. */
    suspend fun postComment(postId: Int, content: String): Result<ApiNothing?> = runCatching {
        val response = api.submitRequest(SubmitRequest(postId, content))
        if (!response.isSuccess()) throw ApiException(response.code, response.msg)
        response.data
    }
}

/** One comment row as [CommentComponent] shows it. */
class CommentInfo(
    val commentId: Int,
    val userId: String,
    val nickname: String,
    val avatarUrl: String,
    val badgeUrl: String,
    val content: String,
    val time: String,
    val deletable: Boolean,
)

fun toCommentItem(item: CommentItem): CommentInfo = CommentInfo(
    item.id, item.userId, item.userInfo?.nickname.orEmpty(), item.userInfo?.avatar.orEmpty(), "", item.content,
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(item.createTime * 1000L)),
    item.isDel == 1,
)

/** What the comment rows and the comment field ask of [CommentViewModel]. */
interface CommentAction {
    data class OpenProfileSheet(val userId: String) : CommentAction
    data class DeleteComment(val userId: String, val commentId: Int) : CommentAction
}

data class CommentTextChanged(val text: String) : CommentAction
data object ShowHint : CommentAction
data object SendComment : CommentAction

/** A comment's author name. */
@Composable
fun CommentTextRow(nickname: String) = Text(nickname, fontSize = 13.sp, color = Color.Gray)

/** The same name line in the caller's [color] (a fan-club member's nickname). */
@Composable
fun CommentTextRow(lineText: String, color: Color) = Text(lineText, fontSize = 13.sp, color = color)

/** The author's level badge, when the row has one. */
@Composable
fun CommentBadge(url: String, modifier: Modifier) {
    if (url.isNotEmpty()) RemoteImage(url = url, modifier = modifier)
}
