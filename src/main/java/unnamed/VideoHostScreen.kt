package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/*
 * The video anchor's room (LiveRoutes.VideoHost): its page, which makes the first commit's AnchorViewModel and shows the
 * first commit's VideoAnchorGroupRoot, and the root's home, VideoAnchorScreen (VideoHostScreen.kt, in no file), written
 * from its callers.
 */

/**
 * The video anchor's page: the room's AnchorViewModel, the permission page until the microphone is granted, then the
 * first commit's VideoAnchorGroupRoot, which provides the locals its home (VideoAnchorScreen) reads.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun VideoHostPage() {
    val viewModel = hiltViewModel<AnchorViewModel>()
    val permissionsState = rememberMultiplePermissionsState(TextChangeCallback.requiredPermissions())
    if (!permissionsState.allPermissionsGranted) {
        PermissionScreen({ permissionsState.launchMultiplePermissionRequest() }, { ToastPresenter.back() })
        return
    }
    VideoAnchorGroupNav.VideoAnchorGroupRoot(viewModel, Modifier.fillMaxSize(), currentComposer, 0)
    BackHandler(enabled = true, ComposeDefaults.onBack)
}

/**
 * The video anchor's home by the page's state, as the first commit's SwitchLambda2 (kind 0) draws it: before going live
 * the cover, the title and 开始直播; live, the anchor's header and the room's extras, under the title, 直播中, the room's
 * chat (a viewer's line opens the user-operation entry on them, through [onNavigate]) and 结束直播; closed, the live's
 * figures. The page's intents go to the view model's handler (AnchorClickHandler3); [onEvent] takes the root's events.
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
            Column(Modifier.align(Alignment.BottomCenter)) {
                CompositionLocals.LocalBulletOverlay.current.showLiveChatList(Modifier.fillMaxWidth().height(240.dp)) { item ->
                    (item as? ChatMessage)?.sender?.let { onNavigate(UserOperationDialog(it.id, it.avatar, it.nickname, "")) }
                }
                AnchorLiveContent(Modifier.fillMaxWidth(), onAction, onIntent)
            }
        }
    }
}
