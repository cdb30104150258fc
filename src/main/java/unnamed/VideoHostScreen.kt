package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.obnolia.app.R
import kotlinx.collections.immutable.persistentListOf

/*
 * The video anchor's room (LiveRoutes.VideoHost): its page, which makes the first commit's AnchorViewModel and shows the
 * first commit's VideoAnchorGroupRoot, and the root's home, VideoAnchorScreen (VideoHostScreen.kt, in no file), written
 * from its callers, with the host of its more dialog (VideoAnchorMoreDialog, in no file).
 */

/** The room's view model, as the root's pages that act on it (the navigation events of DispatchingLambda2 kind 6) read it. */
private val LocalAnchorViewModel = staticCompositionLocalOf<AnchorViewModel> { error("no video anchor room") }

/**
 * The video anchor's page: the room's AnchorViewModel, the first commit's permission page of the video live
 * (PermissionScreen2) until the microphone is granted, then the first commit's VideoAnchorGroupRoot, which provides the
 * locals its home (VideoAnchorScreen) reads; the room its price dialog reads (CompositionLocalsKt2.LocalRoom) is provided here.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun VideoHostPage() {
    val viewModel = hiltViewModel<AnchorViewModel>()
    val permissionsState = rememberMultiplePermissionsState(TextChangeCallback.requiredPermissions())
    if (!permissionsState.allPermissionsGranted) {
        PermissionScreen2({ permissionsState.launchMultiplePermissionRequest() }, { ToastPresenter.back() })
        return
    }
    val room = VideoRoomScope(viewModel.liveRoomManager.roomInfo.current().roomId, viewModel.extensions)
    CompositionLocalProvider(CompositionLocalsKt2.LocalRoom provides room, LocalAnchorViewModel provides viewModel) {
        VideoAnchorGroupNav.VideoAnchorGroupRoot(viewModel, Modifier.fillMaxSize(), currentComposer, 0)
    }
    BackHandler(enabled = true, ComposeDefaults.onBack)
}

/**
 * The video anchor's home by the page's state, as the first commit's SwitchLambda2 (kind 0) draws it: before going live
 * the cover, the title and 开始直播; live, the anchor's header and the room's extras, under the title, 直播中, the room's
 * chat (a viewer's line opens the user-operation entry on them, through [onNavigate]) and 结束直播; closed, the live's
 * figures. The page's intents go to the view model's handler (AnchorClickHandler3); [onEvent] takes the root's events.
 * The room's more button (更多) sends the navigation event of the more dialog (ActionSelect) to the first commit's room
 * navigation (DispatchingLambda2 kind 6), which opens it (MoreNavKey).
 */
@Composable
fun VideoAnchorScreen(onEvent: (Any?) -> Unit, onNavigate: (Any?) -> Unit) {
    val state = LocalScreenState.current
    val onIntent = CompositionLocalsKt2.Local6.current
    val onState = CompositionLocalsKt2.Local5.current
    val onAction = CompositionLocalsKt2.Local7.current
    val content = remember(onIntent, onState, onAction) { SwitchLambda2(onState, onAction, onIntent, 0.toByte()) }
    Box(Modifier.fillMaxSize().background(Color(0xFF1E1E2A))) {
        AnimatedContent(state, label = "VideoAnchorScreen") { content(this, it) }
        if (state == LiveRoomState.LIVING) {
            CompositionLocals.LocalBulletOverlay.current.RoomOverlays(Modifier.align(Alignment.TopCenter).statusBarsPadding().padding(top = 120.dp).fillMaxWidth())
            Column(Modifier.align(Alignment.BottomCenter)) {
                CompositionLocals.LocalBulletOverlay.current.showLiveChatList(Modifier.fillMaxWidth().height(240.dp)) { item ->
                    (item as? ChatMessage)?.sender?.let { onNavigate(UserOperationDialog(it.id, it.avatar, it.nickname, "")) }
                }
                val navigator = LocalVideoNavigator.current
                val room = CompositionLocals.localRoom.current
                val viewModel = LocalAnchorViewModel.current
                val navigate = remember(navigator, room, viewModel) { DispatchingLambda2(navigator, room, viewModel, 6) }
                Row(Modifier.fillMaxWidth()) {
                    ResourceImageButton(R.drawable.room_ic_more_d, Modifier.size(40.dp), contentDescription = "更多") { navigate(ActionSelect(0, 0)) }
                }
                AnchorLiveContent(Modifier.fillMaxWidth(), onAction, onIntent)
            }
            // The room's wish list (the wishes the room socket pushes, WishListHandler): its bubble and sheet (WishHelpDialog),
            // whose button opens the anchor's wish setting; drawn over the chat, which would take its taps.
            val wishNavigator = LocalVideoNavigator.current
            LocalAnchorViewModel.current.session.wishList.Content({ wishNavigator.navigateTo(SetWishDialogNavKey) }, Modifier.align(Alignment.CenterEnd))
        }
    }
}

/**
 * The anchor's more dialog (live.group.video.dialog.more.anchor.VideoAnchorMoreDialog, in no file), the page of MoreNavKey:
 * the first commit's content (ComposableLambda4's last kind) over the room's extensions, its items handled by the first
 * commit's ChatEventHandler (付费房间 opens the room's price page, SetPayRoom, while the dialog's own paid-room box may not
 * show) and its own items opening the root's pages they name.
 */
@Composable
fun VideoAnchorMoreDialog() {
    val navigator = LocalVideoNavigator.current
    val viewModel = LocalAnchorViewModel.current
    val scope = rememberCoroutineScope()
    val uiState = remember { mutableStateOf(ChatUiState2()) }
    val visible = remember { mutableStateOf<Any>(false) }
    val onSelect = remember(navigator, viewModel) {
        ChatEventHandler(visible, { navigator.navigateTo(SetPayRoom(false)) }, viewModel.rtcEngine, scope, null, uiState, viewModel.extensions, null)
    }
    val onAction: (Any?) -> Unit = remember(navigator) {
        { item ->
            when (item) {
                VideoAnchorMoreAction.WISH_LIST -> navigator.navigateTo(SetWishDialogNavKey)
                VideoAnchorMoreAction.PLAYBILL -> navigator.navigateTo(SetPlaybillNavKey.INSTANCE)
                VideoAnchorMoreAction.MANAGEMENT -> navigator.navigateTo(ManagementScopeC)
                else -> Unit
            }
        }
    }
    val content = ComposableLambda4(uiState.value, Modifier.background(Color(0xFF1E1E2A)), persistentListOf<Any?>(), onAction, { e: Any? -> onSelect(e as ChatEvent) }, { _: Any? -> navigator.popUpTo() })
    content(currentComposer, 0)
}
