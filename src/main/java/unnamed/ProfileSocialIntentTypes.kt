package unnamed

import androidx.navigation3.runtime.NavKey
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.serialization.Serializable

// Names that the profile, social and data part's files use and no file declares (EventMapper, DispatchThunk,
// UserInfoActionHandler), each with only the members its callers use. Second names: UserInfoActionHandler's
// FanClubAction, ProfileAction and ChatAction are UserFanClubAction, UserProfileAction and UserChatAction, and
// EventMapper's ShareIntent is ShareMenuIntent, since those first names stand for other types already.

/** The members list's events (EventMapper kinds 4 to 7): a member chosen, looked up or removed, by id. */
data class SelectMemberIntent(val memberId: String)
data class QueryMemberIntent(val memberId: String)
data class RemoveMemberIntent(val memberId: String)

/** Text typed into a form's fields (EventMapper kinds 8, 15, 18 to 21). */
data class EditTextIntent(val text: String)
data class InputValueIntent(val value: String)
data class TitleInputIntent(val title: String)
data class ContentInputIntent(val content: String)
data class TagInputIntent(val tag: String)
data class LinkInputIntent(val link: String)

/** A web page to open (EventMapper kind 11); [heightRatio] is the sheet's share of the screen, 0 for full screen. */
data class OpenUrlIntent(val url: String, val heightRatio: Float) {
    /** The form the Java callers use: bit 1 of [mask] leaves out [heightRatio]. */
    constructor(url: String, heightRatio: Float, mask: Int, marker: DefaultConstructorMarker?) : this(url, if (mask and 2 != 0) 0f else heightRatio)
}

/** A link tapped (EventMapper kind 13). */
data class WebLinkIntent(val url: String)

/** A picked number (EventMapper kind 16). */
data class SeedValueIntent(val seed: Int)

/** A panel opened or closed (EventMapper kind 23). */
data class OpenStateIntent(val isOpened: Boolean)

/** A search keyword, and whether to search at once (EventMapper kind 24). */
data class KeywordIntent(val keyword: String, val submit: Boolean)

/** A live type chosen on the party certification form (EventMapper kind 25). */
data class SelectItemIntent(val item: AddressItem)

/** A cover image picked, by its path (EventMapper kind 27). */
data class Cover(val path: String)

/** The chat page's "more" menu (EventMapper kind 12) and what each entry sends. */
enum class MoreMenuItem { WISH_LIST, MANAGEMENT, REPORT, FONT, BLOCK_MESSAGE, SHARE, CHAT_RECORD }
object OpenWishListIntent
object OpenManagementIntent
object OpenFontIntent
object OpenBlockMessageIntent
object ShareMenuIntent

/** The function grid's entries (EventMapper kind 22), which no file lists. */
object GridItemCatalog {
    @JvmField val items: List<FeedItem> = emptyList()
}

/** Each cell's key (kind 16: a room's id). */
class GridLambda(val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as FeedItem).value
}

/** The key of the cell at an index: [key] of [items]' entry there. */
class GridKeyProvider(private val key: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

/** The content type of the cell at an index: [contentType] of [items]' entry there. */
class GridContentTypeProvider(private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/** Every cell of one content type. */
object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** A comment page of a post, as [CommentRepository]'s pager loads it (DispatchThunk kind 1). */
class UserRepositoryPageLoader(private val repository: CommentRepository, private val postId: Int) : suspend (Int) -> ApiResponse<PagedResp<CommentItem>> {
    constructor(repository: CommentRepository, postId: Int, continuation: Continuation<*>?) : this(repository, postId)

    override suspend fun invoke(page: Int): ApiResponse<PagedResp<CommentItem>> =
        repository.api.fetchComments(CommentRequest(postId, page, 10))
}

/** A page of the room VIP members of one purchase type ([typeCode]), as [ScrollController] lists them (DispatchThunk kind 4). */
class ScrollControllerPageLoader(private val controller: ScrollController, private val typeCode: Int) : suspend (Int) -> ApiResponse<PagedResp<VipMemberItem>> {
    constructor(controller: ScrollController, typeCode: Int, continuation: Continuation<*>?) : this(controller, typeCode)

    override suspend fun invoke(page: Int): ApiResponse<PagedResp<VipMemberItem>> {
        val response = controller.api.members(typeCode, page)
        return ApiResponse(response.code, response.msg, response.alert, response.data?.let { paged ->
            PagedResp(paged.items.map { VipMemberItem(it.avatar, it.nickname, it.level) }, paged.page, paged.total, paged.pageCount)
        })
    }
}

/** The user page's taps (UserInfoActionHandler): edit own info, the fan club, the profile, chat, the name, messages. */
data object EditInfoAction : ShowItem
data object UserFanClubAction : ShowItem
data object UserProfileAction : ShowItem
data object UserChatAction : ShowItem
data object NoOpAction : ShowItem
data object NameClickAction : ShowItem
data object IgnoredAction : ShowItem
data object MessagesAction : ShowItem

/** The report page about user [userId], with its preset [content]. */
@Serializable data class ReportRoute(val userId: String, val content: String) : NavKey

/** The private messages with user [userId] ([userName]). */
@Serializable data class MessagesEntryScope(val userId: String, val userName: String) : NavKey
