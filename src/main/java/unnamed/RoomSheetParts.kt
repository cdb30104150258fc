package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnolia.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// What ComposeScreenLambda's pages call and no file held. Its ClickAction(callback, n) clicks are CallbackAction
// here: the built ClickAction is the keyboard actions' Function1, while these are clicks (Function0).

/** The role charm ranking as kind 1 shows it: loading, failed, or its periods' rows. */
sealed interface RoleCharmRankUiState
data object RoleCharmRankLoading : RoleCharmRankUiState
data class RoleCharmRankError(val error: String?) : RoleCharmRankUiState
data class RoleCharmRankSuccess(val data: ScheduleUiState) : RoleCharmRankUiState

/** The ranking's tabs and rows; a tab's index and a row's user id go to [onAction]. */
@Composable
fun RoleCharmRankContent(data: ScheduleUiState, modifier: Modifier, onAction: (Any?) -> Unit) =
    RoleCharmRankScreen(data, modifier, onAction, onAction)

/** A failed load: its message, centred. */
@Composable
fun ErrorView(error: String?, modifier: Modifier) = EmptyRewardPlaceholder(modifier, error.orEmpty())

/** Search results as kind 5 shows them: loading, failed, or the rooms found. */
sealed interface SearchResultUiState
data object SearchResultLoading : SearchResultUiState
data class SearchResultError(val error: String?) : SearchResultUiState
data class SearchResultSuccess(val items: ItemList) : SearchResultUiState

/** The rooms found, each a live card; a tap hands the room to [callback]. */
class SearchResultListContent(val state: SearchResultSuccess, val callback: (Any?) -> Unit, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(state.items.size) { LiveCard(state.items[it], callback) }
}

/** How a room's sheet opens: closed by a tap outside, with a drag handle, at full height, over the room. */
data class SheetStyle(
    val dismissOnOutside: Boolean = true,
    val showDragHandle: Boolean = true,
    val fillHeight: Boolean = false,
    val overlay: Boolean = true,
)
val LocalSheetStyle = staticCompositionLocalOf { SheetStyle() }

/** The signed-in user as a room sees them. */
data class RoomProfile(val isHost: Boolean = false)
class RoomAccount : RoomStateHolder<RoomProfile>(RoomProfile()) {
    fun profile() = current()
}
/** A room's admin and guest counts. */
data class RoomCounts(val adminCount: Int = 0, val guestCount: Int = 0)

/** The room a card or sheet opens over: the signed-in user there, its counts, its anchor and whether the user follows them. */
class RoomSessionInfo {
    val account = RoomAccount()
    val roomInfo = RoomStateHolder(RoomCounts())
    val anchorId = mutableStateOf("")
    val anchorFollowed = mutableStateOf(false)
}
val LocalRoomSession = staticCompositionLocalOf { RoomSessionInfo() }

/** A room's supporters as its sheets read them; [peek] reads them now. */
class SupporterStore {
    val state = mutableStateOf<ImmutableList<RankingItemState>>(persistentListOf())
    fun peek() = state.value
}
class SupporterSession {
    val store = SupporterStore()
}
val LocalVideoRoomSession = staticCompositionLocalOf { SupporterSession() }
val LocalUserRoomSession = staticCompositionLocalOf { SupporterSession() }

/** Reads a session's supporters (for derivedStateOf). */
class SessionSelector(val session: SupporterSession, val kind: Int) : () -> ImmutableList<RankingItemState> {
    override fun invoke() = session.store.peek()
}

/** Whose supporters a sheet lists. */
data class VideoSupporterRoute(val userId: String)
data class UserSupportersRoute(val userId: String)

/** The supporters sheets: their rows; a tap hands the user's id to [callback]. */
fun SupporterDialogContent(route: VideoSupporterRoute, room: RoomSessionInfo, callback: (Any?) -> Unit, state: State<ImmutableList<RankingItemState>>, kind: Int): @Composable () -> Unit =
    { ListContent(state.value, Modifier.fillMaxSize(), callback) }

fun SupportersDialogContent(route: UserSupportersRoute, callback: (Any?) -> Unit, state: State<ImmutableList<RankingItemState>>, kind: Int): @Composable () -> Unit =
    { ListContent(state.value, Modifier.fillMaxSize(), callback) }

/** The room rank sheet's page count: its two boards, 贡献榜 and 魅力榜 (RankPagerContent). */
class RankPageCount(val kind: Int) : () -> Int {
    override fun invoke() = 2
}

/** A room's charm board (RankPagerContent's second page). No file calls a room rank path, so it stays as the room gives it. */
@HiltViewModel(assistedFactory = RoomRankViewModel.Factory::class)
class RoomRankViewModel @AssistedInject constructor(@Assisted val room: RoomSessionInfo) : ViewModel() {
    val rankState = MutableStateFlow<ImmutableList<RankingItemState>>(persistentListOf())

    @AssistedFactory
    interface Factory {
        fun create(room: RoomSessionInfo): RoomRankViewModel
    }
}

/** A room's contribution board (RankPagerContent's first page), kept as [RoomRankViewModel] keeps the charm board. */
@HiltViewModel(assistedFactory = RoomRankTabViewModel.Factory::class)
class RoomRankTabViewModel @AssistedInject constructor(@Assisted val room: RoomSessionInfo) : ViewModel() {
    val tabState = MutableStateFlow<ImmutableList<RankingItemState>>(persistentListOf())

    @AssistedFactory
    interface Factory {
        fun create(room: RoomSessionInfo): RoomRankTabViewModel
    }
}

/** Makes the room rank sheet's view models for [room] from their factories (kinds 7 to 9 the charm board, 10 to 12 the contribution board). */
class RoomViewModelCreator<VM>(val room: RoomSessionInfo, val kind: Int) : (Any?) -> VM {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(factory: Any?): VM = when (factory) {
        is RoomRankViewModel.Factory -> factory.create(room)
        else -> (factory as RoomRankTabViewModel.Factory).create(room)
    } as VM
}

/** The room rank sheet that ComposeScreenLambda's kinds 2 to 4 show is the first commit's RankPagerContent. */
typealias RoomRankDialogContent = RankPagerContent
typealias RankPageController = RoomRankTabViewModel
typealias RankPageSettings = RoomRankViewModel

/** The rank sheet's tab titles. */
fun tabsOf(vararg titles: String): ImmutableList<String> = persistentListOf(*titles)

/** The rank sheet's pages: page 0 the contribution board's rows, page 1 the charm board's; a row's user id goes to [onItemClick]. */
@Suppress("UNCHECKED_CAST")
fun RankPageContent(
    onItemClick: (Any?) -> Unit,
    controller: RankPageController,
    settings: RankPageSettings,
    contributionRankState: State<*>,
    charmRankState: State<*>,
    kind: Int,
): @Composable PagerScope.(Int) -> Unit = { page ->
    val rows = (if (page == 0) contributionRankState else charmRankState).value as ImmutableList<RankingItemState>
    ListContent(rows, Modifier.fillMaxSize(), onItemClick)
}

/** Whose card a room opens, and whether it is the viewer's own. */
data class AudienceUserCardRoute(val userId: String, val isSelf: Boolean = false)
typealias RadioUserCardRoute = AudienceUserCardRoute
typealias VideoUserCardRoute = AudienceUserCardRoute
typealias AudioUserCardRoute = AudienceUserCardRoute

/** A user's card: whose it is and whether the viewer follows them; [follow] follows them (api/api/v2/user/follow). */
@HiltViewModel(assistedFactory = UserCardViewModel.Factory::class)
class UserCardViewModel @AssistedInject constructor(@Assisted userId: String, private val api: LiveApiImpl) : ViewModel() {
    val cardState = MutableStateFlow(SettingsSnapshot(UserInfo5(userId)))

    fun follow(uid: String) {
        viewModelScope.launch {
            if (runCatching { api.follow(FollowRequest(uid)).isSuccess() }.getOrDefault(false)) {
                cardState.update { SettingsSnapshot(it.identity, true) }
            }
        }
    }

    /** What the card reports (UserCardIntentHandler). */
    fun onUiIntent(intent: UserCardUiIntent) = when (intent) {
        is UserCardUiIntent.Follow -> follow(intent.uid)
    }

    @AssistedFactory
    interface Factory {
        fun create(userId: String): UserCardViewModel
    }
}

/** Makes the card's view model for [route]. */
class RouteViewModelCreator(val route: AudienceUserCardRoute, val kind: Int) : (UserCardViewModel.Factory) -> UserCardViewModel {
    override fun invoke(factory: UserCardViewModel.Factory) = factory.create(route.userId)
}

/** The card's follow button: follows the user through the card's view model. */
class RadioUserCardAction(val viewModel: UserCardViewModel) : (String) -> Unit {
    override fun invoke(uid: String) = viewModel.follow(uid)
}
typealias VideoUserCardAction = RadioUserCardAction
typealias AudienceUserCardAction = RadioUserCardAction
typealias AudioUserCardAction = RadioUserCardAction

/** A click that does nothing: taps on a card stop there instead of reaching the backdrop behind it. */
val NoOpClick: () -> Unit = {}

/** Closes the page on top (the card). */
class StaticAction(val kind: Int) : () -> Unit {
    override fun invoke() = ToastPresenter.back()
}

/** Whether a viewer's card shows its actions: while the room has admins or guests. */
class CombinedFlag(val hasAdmins: Boolean, val hasGuests: Boolean) : () -> Boolean {
    override fun invoke() = hasAdmins || hasGuests
}

/** Keeps the room's follow of its anchor in step with the anchor's card. */
fun AudienceCardEffect(room: RoomSessionInfo, route: AudienceUserCardRoute, cardState: State<SettingsSnapshot>, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    if (route.userId == room.anchorId.value) room.anchorFollowed.value = cardState.value.isFollowing
}

/** A room's user card: the card of [state]; its follow button calls [onFollow], its avatar hands the id to [onAction]. */
@Composable
fun UserCardPanel(isSelf: Boolean, showActions: Boolean, isHost: Boolean, state: SettingsSnapshot, modifier: Modifier, onFollow: (String) -> Unit, onAction: (Any?) -> Unit) =
    RealUserCardDialogScreen(isSelf, false, false, state, modifier, onFollow, onAction)

/** The voice room's card over a backdrop that closes it. */
@Composable
fun AudioUserCardContent(state: SettingsSnapshot, onFollow: (String) -> Unit, onAction: (Any?) -> Unit, onDismiss: () -> Unit) =
    Box(Modifier.fillMaxSize().throttledClickable(true, null, null, 1000L, onDismiss)) {
        UserCardPanel(false, true, false, state, Modifier.align(Alignment.BottomCenter).throttledClickable(true, null, null, 1000L, NoOpClick), onFollow, onAction)
    }

/** The clicks of ComposeScreenLambda's items without an event of their own. */
enum class ScreenClick { AddAccount, GameHelp, ProfileDetail }

/** Hands [callback] the event of its kind: 9 set admin, 29 submit the certification, 20 the game's help, 23 add an account, 15 the profile's details. */
class CallbackAction(val callback: (Any?) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = callback(
        when (kind) {
            9 -> OperateUserUiAction.SetAdmin
            29 -> SubmitAuth
            20 -> ScreenClick.GameHelp
            23 -> ScreenClick.AddAccount
            else -> ScreenClick.ProfileDetail
        },
    )
}

/** The reminder rules' back button. */
class ReminderAction(val callback: (Any?) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = callback(ReminderEvent.Back)
}

/** The account list's last row: add an account. */
@Composable
fun SwitchAccountItem(onClick: () -> Unit, modifier: Modifier?) =
    TextAppButton(stringResource(R.string.devices_account_btn_add), modifier ?: Modifier, onClick)

/** A row of the user operation menu. */
@Composable
fun OperationMenuItem(text: String, onClick: () -> Unit) = TextAppButton(text, onClick = onClick)

/** The profile's details arrow. */
@Composable
fun ProfileDetailAction(onClick: () -> Unit, modifier: Modifier?) =
    ResourceImageButton(R.drawable.ic_arrow_forward, modifier ?: Modifier, onClick = onClick)
