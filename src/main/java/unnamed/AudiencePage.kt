package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.scene.DialogSceneStrategy
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.roundToInt

/*
 * The audience's room page, as the first commit's AudienceGroupRoot (in no file) would be: it makes the room's
 * AudienceViewModel for the anchor a user's id names, hands AudienceScreen the room's actions, state and exit through
 * LiveLocals and ChatStateKey, and starts the first commit's root content (NavRootContent's variant 0) over the room's
 * back stack, whose home entry draws AudienceScreen.
 */

typealias LiveRoomInfo = RoomInfoResponse

/** What the audience's room page shows: the room while it loads, the room being watched, or the closed page. */
enum class ChatUiState { LOADING, WATCHING, CLOSED }

/** The anchor as the room pages show it. */
data class LiveUser(val uid: String = "", val nickname: String = "", val avatarUrl: String = "", val avatarType: Int = 0)

class LiveUserHolder {
    var state by mutableStateOf(LiveUser())
}

/** The viewer's side of a closed room: the rooms that are live instead. */
class RoomUserInfo {
    val hotLives = mutableStateOf<ItemList>(persistentListOf())
}

class ClosedPageState(val liveUser: LiveUserHolder, val userInfo: RoomUserInfo)

/** A room of the hot lives is a room of the discover list. */
typealias LiveRoomItem = LiveFeedItem

val ItemList.items: List<LiveRoomItem> get() = filterIsInstance<LiveRoomItem>()

@Composable
fun LiveRoomCard(item: LiveRoomItem, onClick: () -> Unit) =
    HomeGridItemCard(item, Modifier.fillMaxWidth().aspectRatio(1f)) { onClick() }

/** A round avatar of [size]; [type] names a decoration frame, which none is drawn for. */
@Composable
fun Avatar(url: String, type: Int, size: Dp, onClick: () -> Unit) =
    RemoteImage(url = url, modifier = Modifier.size(size).clip(CircleShape).background(Color(0xFF8A8AA0)).clickable(onClick = onClick), alpha = 1f)

/** What the room's page asks of its root. */
sealed interface LiveAction {
    /** The close button: the room asks whether to leave. */
    object Close : LiveAction

    object ConfirmExit : LiveAction

    object DismissExit : LiveAction

    /** Leave the room now. */
    object Exit : LiveAction
}

/** Where the room's page lies as it is swiped away: shown, or moved aside. */
enum class ScreenPosition { SHOW, BAK }

/** Whether the room asks to be left (the close button's dialog). */
class ConfirmDialogState {
    val visible = mutableStateOf(false)
}

/** The room drawn for its page: [Content] takes the close button's action and the room's other actions. */
class RoomController(private val viewModel: AudienceViewModel, private val closed: ClosedPageState) {
    /** The toolbar's mic queue (DispatchLambda9 kind 2): asks to go on stage, by voice when [audio]. */
    suspend fun openMicQueue(audio: Boolean) = viewModel.submitStageRequest(StageRequest(audio))

    @Composable
    fun Content(onClose: () -> Unit, onAction: (Any) -> Unit) {
        when (viewModel.uiState.collectAsStateWithLifecycle().value) {
            ChatUiState.LOADING -> LoadingIndicator()
            ChatUiState.WATCHING -> AudienceScreen(viewModel, Modifier.fillMaxSize())
            ChatUiState.CLOSED -> ClosedPage(closed, onBack = { onAction(LiveAction.Exit) }, onItemClick = { item ->
                onAction(UserNavKey(item.uid.toString(), ""))
            })
        }
    }
}

/** The room's state as its page reads it: the close dialog, the room drawn, and the anchor and room shown on leaving. */
class LiveState(val confirmDialog: ConfirmDialogState, val controller: RoomController, val exitInfo: LiveUser, val exitStats: String)

/** Whether the viewer is about to leave: the back key's first press asks, the second leaves. */
class ExitState {
    private val state = mutableStateOf(ExitUiState())

    fun uiState(): ExitUiState = state.value

    fun show(hint: String) {
        state.value = ExitUiState(true, hint)
    }

    fun dismiss() {
        state.value = ExitUiState()
    }
}

data class ExitUiState(val isExiting: Boolean = false, val hint: String = "")

object LiveLocals {
    val LocalLiveAction = staticCompositionLocalOf<(Any) -> Unit> { {} }
    val LocalLiveState = staticCompositionLocalOf<LiveState> { error("no live room") }
}

object ChatStateKey {
    val LocalOnEvent = staticCompositionLocalOf<(Any) -> Unit> { {} }
    val LocalNavigate = staticCompositionLocalOf<(Any) -> Unit> { {} }
    val LocalExitState = staticCompositionLocalOf { ExitState() }
    val LocalHost = staticCompositionLocalOf { LiveUser() }

    /** The radio anchor's room (RadioAnchorGroupRoot provides them; RadioAnchorScreenContent reads them by other names). */
    @JvmField val liveRoomKey = LocalRoomState
    @JvmField val giftBoxKey = LocalAccountRepository
    @JvmField val bulletKey = staticCompositionLocalOf<Any?> { null }
    @JvmField val shareKey = LocalShareState
    @JvmField val refreshKey = LocalSettings
}

/** The room's swipe layer: it follows the drag by [offset]. */
@Composable
fun SwipeContainer(modifier: Modifier, offset: () -> Float) {
    Box(modifier.offset { IntOffset(offset().roundToInt(), 0) })
}

/** The back key in a room: the first press shows [hint] (the exit panel), the next leaves through [onExit]. */
@Composable
fun ExitHintHandler(state: ExitState, hint: String, onExit: () -> Unit) {
    BackHandler {
        if (state.uiState().isExiting) onExit() else state.show(hint)
    }
}

/** The panel shown on the way out: the hint, the anchor [host] of the room left, and leaving or staying. */
@Composable
fun ExitPanel(host: LiveUser, exitInfo: LiveUser, exitStats: String, onAction: (Any) -> Unit) {
    val hint = ChatStateKey.LocalExitState.current.uiState().hint
    Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable { onAction(LiveAction.DismissExit) }) {
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color(0xFF2B2B36), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .navigationBarsPadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(hint, color = Color.White, fontSize = 16.sp)
            Text(exitInfo.nickname.ifEmpty { host.nickname }, color = Color.White, fontSize = 14.sp)
            Text(exitStats, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                Text("退出", color = Color.White, modifier = Modifier.clickable { onAction(LiveAction.Exit) }.padding(8.dp))
                Text("取消", color = Color.White, modifier = Modifier.clickable { onAction(LiveAction.DismissExit) }.padding(8.dp))
            }
        }
    }
}

/** The close button's dialog: leave ([onConfirm]) or stay. */
@Composable
fun ConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) = ConfirmDialog { if (it) onConfirm() else onDismiss() }

/** The room's sound effects (a live room's LiveBaseProvider takes them), one for the app. */
@Module
@InstallIn(SingletonComponent::class)
object LiveRoomModule {
    @Provides
    @Singleton
    fun soundEffectPlayer(@ApplicationContext context: Context): SoundEffectPlayer = SoundEffectPlayer(context)
}

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LiveRoomEntryPoint {
    fun liveBaseProvider(): LiveBaseProvider

    fun liveListRepository(): LiveListRepository

    fun rechargeRepository(): RechargeRepository

    fun uploader(): ApiRepository2

    fun apiClient(): ApiClient3
}

/**
 * The room's more menu (the first commit's VideoUserMoreDialog, in no file): the first commit's grid of its entries
 * (LambdaDispatcher4 kind 11 over [state]), each tap dispatched by the first commit's SwitchLambda6 kind 16 to [onCommand];
 * a tap above the grid closes it ([onDismiss]).
 */
@Composable
fun VideoUserMoreDialog(state: RoomMenuState, onDismiss: () -> Unit, onCommand: (Any?) -> Unit) {
    val onClick = remember(onCommand) { SwitchLambda6(onCommand as Any?, onCommand, onCommand, 16.toByte()) }
    val cells = remember(state, onClick) { LambdaDispatcher4(state, onClick, 11.toByte()) }
    Box(Modifier.fillMaxSize().clickable(onClick = onDismiss)) {
        LazyVerticalGrid(
            GridCells.Fixed(4),
            Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                .background(Color(0xFF2B2B36), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .clickable(remember { MutableInteractionSource() }, null) {}.navigationBarsPadding().padding(12.dp),
        ) { cells(this) }
    }
}

/** The page a user's id opens: that user's room as its audience sees it (the room's AudienceViewModel). */
@Composable
fun AudiencePage(userId: String) {
    val entryPoint = EntryPointAccessors.fromApplication(LocalContext.current.applicationContext, LiveRoomEntryPoint::class.java)
    val viewModel = viewModel(key = "audience:$userId") { AudienceViewModel(userId, "", entryPoint.liveBaseProvider()) }
    val closed = remember { ClosedPageState(LiveUserHolder(), RoomUserInfo()) }
    val anchor = viewModel.roomContext.roomStore.current()
    val live = viewModel.roomContext.liveStore.current()
    val host = LiveUser(anchor.uid, anchor.nickname, anchor.avatar, anchor.avatarId)
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // The closed page shows the anchor and the rooms that are live instead.
    LaunchedEffect(uiState) {
        if (uiState == ChatUiState.CLOSED) {
            closed.liveUser.state = host
            val hot = entryPoint.liveListRepository().fetchLiveList().getOrNull() as? PagedResp<*>
            closed.userInfo.hotLives.value = hot?.list.orEmpty().filter { (it as? LiveFeedItem)?.uid?.toString() != host.uid }.toImmutableList()
        }
    }
    val confirmDialog = remember(viewModel) { ConfirmDialogState() }
    val controller = remember(viewModel) { RoomController(viewModel, closed) }
    val liveState = remember(viewModel, host, live.title) { LiveState(confirmDialog, controller, host, live.title) }
    val exitState = remember { ExitState() }
    // The room's own pages (the keys its root registers) go on the room's back stack; the app's pages to the app's navigation.
    val backStack = rememberNavBackStack(AudienceNavKey.Home)
    val navigate: (Any) -> Unit = { key ->
        if (key is AudienceNavKey || key is UserOperationDialog || key is CommonFanClub || key is ImConversationListKey) backStack.add(key as NavKey)
        else if (key is NavKey) ToastPresenter.navigate(key)
    }
    val onAction: (Any) -> Unit = { action ->
        when (action) {
            LiveAction.Close -> liveState.confirmDialog.visible.value = true
            LiveAction.DismissExit -> {
                liveState.confirmDialog.visible.value = false
                exitState.dismiss()
            }
            LiveAction.ConfirmExit, LiveAction.Exit -> {
                liveState.confirmDialog.visible.value = false
                viewModel.launchInScope { viewModel.handleEvent(UserExit) }
            }
            is NavKey -> navigate(action)
        }
    }
    val sheetStrategy = remember { ModalBottomSheetSceneStrategy<NavKey>() }
    val dialogStrategy = remember { DialogSceneStrategy<NavKey>() }
    // The room's root, the first commit's AudienceGroupRoot content (NavRootContent's variant 0): its home entry draws the room
    // and hands its events to onAction; leaving from the root's home leaves the room.
    val root = NavRootContent(
        defaultSupportingPaneSceneStrategy(), dialogStrategy, sheetStrategy, backStack, Modifier.fillMaxSize(), viewModel.roomContext,
        { _: Any? -> onAction(LiveAction.Exit) }, { event: Any? -> if (event != null) onAction(event) }, 0.toByte(),
    )
    CompositionLocalProvider(
        LiveLocals.LocalLiveAction provides onAction,
        LiveLocals.LocalLiveState provides liveState,
        ChatStateKey.LocalNavigate provides navigate,
        ChatStateKey.LocalExitState provides exitState,
        ChatStateKey.LocalHost provides host,
        LocalRoomState provides viewModel.roomContext,
    ) {
        asComposable<@Composable () -> Unit>(root)()
    }
}
