package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigation3.runtime.NavKey
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import atom.core.database.UserDatabase
import io.ktor.http.ContentType
import kotlin.reflect.KProperty1
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.serialization.Serializable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/*
 * What the room management's admin list (AdminListViewModel, CartUpdateContinuation) and the merged lambda
 * DispatchLambda4, whose kind 16 finds the manager it removes, use and no file declares.
 */

/** A manager of the room, as get_live_admin_list lists them. */
typealias GuildRosterRow = UserInfo3

/** Loads the managers again (AdminListViewModel's first intent). */
data object LoadAdminsIntent : CartAction2

/** The managers are loading until the first list arrives. */
fun initialLoadState(): Boolean = true

/** Puts the loaded managers into AdminListViewModel's state. */
class LoadAdminsBlock(private val list: List<GuildRosterRow>, private val viewModel: AdminListViewModel) {
    fun invoke() = viewModel._uiState.update { it.copy(isLoading = false, items = list.toImmutableList()) }
}

/** The managers of the signed-in anchor's room (live/get_live_admin_list). */
suspend fun AccountService.syncData(): Result<List<GuildRosterRow>> = runCatching {
    val response = api.fetchBasicUserList()
    if (!response.isSuccess()) throw ApiException(response.code, response.msg)
    response.data.orEmpty().map { UserInfo3(it.nickname, it.avatar, it.uid, it.userNumber) }
}

/** Lifts [toUid]'s mute in [uid]'s room (live/remove_mute); true once the backend accepts it. */
suspend fun AccountService.changePassword(uid: String, toUid: String): Boolean =
    runCatching { api.postIdUpdate(IdRequest(toUid)).isSuccess() }.getOrDefault(false)

/** Takes [toUid] off the room's managers (live/remove_live_admin). */
suspend fun AccountService.setAdministrator(toUid: String): Result<ApiNothing> = runCatching {
    val response = api.postAdminRequest(AdminRequest(toUid))
    if (!response.isSuccess()) throw ApiException(response.code, response.msg)
    response.data ?: ApiNothing()
}

/** The management dialog's paged lists of an anchor's room, in its tab order: kicked out, muted, blacklisted. */
class ManagementPagers {
    fun adminPaging(anchorId: String, service: AccountService) = listPages(anchorId, service, UserRestrictionType.KICKOUT)
    fun blackListPaging(anchorId: String, service: AccountService) = listPages(anchorId, service, UserRestrictionType.BANNED)
    fun banListPaging(anchorId: String, service: AccountService) = listPages(anchorId, service, UserRestrictionType.BLACK_LIST)

    /** Pages of 10 read from t_management, which the list's mediator fills from the backend; empty without a user database. */
    @OptIn(ExperimentalPagingApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun listPages(anchorId: String, service: AccountService, type: UserRestrictionType): Flow<PagingData<ManagementEntity>> {
        val database: UserDatabase = service.dispatcher.userDbFlow.value ?: return flowOf(PagingData.empty())
        val mediator = when (type) {
            UserRestrictionType.BANNED -> UserRemoteMediator(category = anchorId, database = database, fetchPage = ValidTimePagerSource(anchorId, service, null))
            UserRestrictionType.BLACK_LIST -> BlackListMediator(database, "management_blacklist", anchorId, AnchorBlacklistLoader(anchorId, service))
            UserRestrictionType.KICKOUT -> UserRemoteMediator("management_kickout", anchorId, database, type.value) { page ->
                val res = service.api.fetchKickedOutUsers(MutedUserRequest(page, type.value, anchorId))
                ApiResponse(res.code, res.msg, res.alert, res.data?.let { PagedResp(it.items.map(MutedUser::toEntity), it.page, it.total, it.pageCount) })
            }
        }
        return Pager(PagingConfig(pageSize = 10), remoteMediator = mediator, pagingSourceFactory = UserListLoader(database, anchorId, type.value.toByte())).flow
            as Flow<PagingData<ManagementEntity>>
    }
}

val pagingHelper = ManagementPagers()

/** A user list's action that names its user (DispatchLambda4 kind 16 matches the list's rows by [userId]). */
interface BlockUserDialogState

abstract class PresentableBlockUserState(@JvmField val userId: String) : BlockUserDialogState

/**
 * The guild list's view model (UnionListRoot) as DispatchLambda4 kind 8 feeds it: the search field's text, the guild
 * search ParsedResultCollector runs ([result], the found guild), and the video and audio guilds of [guilds]' pagers.
 */
@HiltViewModel
class ListViewModel @Inject constructor(val searchRepository: ApiRepository3, private val guilds: ItemRepository) : BaseViewModel2() {
    val keyword = MutableStateFlow("")
    val keywordState get() = KeywordState(keyword.value)
    private val field = TextFieldState3()
    val searchState = MutableStateFlow<TextFieldState2>(field)
    @Suppress("UNCHECKED_CAST")
    val uiState = MutableStateFlow(ListUiState3("", false, true,
        guilds.createPrimaryPager().flow.guildModels().cachedIn(viewModelScope) as Flow<PagingData<SearchResult>>,
        guilds.createSecondaryPager().flow.guildModels().cachedIn(viewModelScope) as Flow<PagingData<SearchResult>>))
    val result = MutableStateFlow<SearchState?>(null)

    fun dispatch(event: Any) {
        if (event is TextInputEvent) {
            keyword.value = event.text
            field.updateText(event.text)
            uiState.update { ListUiState3.copy(it, it.questionUrl, event.text.isNotEmpty(), 1) }
            result.value = null
            viewModelScope.launch {
                ParsedResultCollector(FlowCollector<ContentState> { state -> if (state is SuccessState) result.value = UnionSuccess(state.data) }, this@ListViewModel).emit(event.text)
            }
        }
    }

    /** The page's taps: back leaves it, a guild's join button asks to join it. */
    fun onAction(action: ListUiAction2) {
        when (action) {
            ListBack -> ToastPresenter.back()
            is JoinGuild -> viewModelScope.launch { guilds.fetchItem(action.guild.id) }
            else -> Unit
        }
    }
}

/** The search field's text changed. */
data class TextInputEvent(val text: String)

/** Turns a chat input page's starting text into what its field shows (DispatchLambda4 kinds 10 to 13). */
fun interface ChatTextFormatter {
    fun format(text: String): Any?
}

/** The chat input page of a video room, starting with [content]. */
@Serializable
data class VideoLiveChatData(@JvmField val content: String) : NavKey

/** Paints a horn line's background (DispatchLambda4 kind 14). */
object HornPainter {
    @JvmStatic
    fun draw(scope: DrawScope, style: HornStyle) = scope.drawRect(style.pageContentColor)
}

/** A value looked up by its position (DispatchLambda4 kind 18). */
fun interface IndexLookup {
    fun get(index: Int): Any?
}

/** Typed text as a query: its blanks trimmed and runs of whitespace made one space (DispatchLambda4 kind 19). */
object StringTransforms {
    @JvmStatic
    fun normalize(text: String): String = text.trim().replace(Regex("\\s+"), " ")
}

data class ContentQuery(val text: String, val contentType: ContentType)

/** The privileges a nobility row owns, stored as their ids joined by commas. */
object PrivilegeConverter {
    @JvmStatic
    fun fromString(text: String?): ArrayList<Int> =
        text.orEmpty().split(',').mapNotNullTo(ArrayList()) { it.trim().toIntOrNull() }
}

/** A row of t_nobility as DispatchLambda4 kind 23 reads it. */
data class NobilityEntity(
    val id: Int,
    val name: String,
    val owned: Int,
    val using: Int,
    val vehicleName: String,
    val vehicleImage: String,
    val vehicleAnimId: Int,
    val ownedPrivileges: List<Int>,
    val continueDays: Int,
    val firstPrice: Int,
    val firstGiveBalance: Int,
    val current: Int,
    val goal: Int,
    val achieved: Int,
    val needed: Int,
    val keep: Int,
    val lastDays: Int,
    val lastDaysText: String,
    val btnMessage: String,
)

/** Property values to set on a receiver, in order (DispatchLambda4 kind 26 applies them). */
class PropertyAssignments(@JvmField val entries: ArrayList<Entry>) {
    class Entry(@JvmField val property: KProperty1<*, *>, @JvmField val value: Any?)
}

/** The management dialog's actions on a user, as its view model's reference hands them on (UiActionReference: onUiAction(ManagementUiAction)). */
typealias ManagementUiAction = CartAction2

fun AdminListViewModel.onUiAction(action: ManagementUiAction) = sendEvent(action)
