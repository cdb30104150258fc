package unnamed

import android.Manifest
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

/** LiveRoutes.AudioHost: the voice-group anchor's room, which the live home's go-live button opens. */
@Serializable @SerialName("c.core.navigation.routes.LiveRoutes.AudioHost") data object AudioHostBody : NavKey

/** What the anchor's room needs granted before it shows (the microphone: PermissionScreen's 直播必备权限). */
object TextChangeCallback {
    fun requiredPermissions(): List<String> = listOf(Manifest.permission.RECORD_AUDIO)
}

/**
 * The anchor's room by its state: before going live the cover and title asked for and 开始直播 (the cover is uploaded,
 * then startLive); live, the title, the room's chat and 结束直播 (endLive); closed, the live's figures from the session's end state.
 */
@Composable
fun LiveRoomScreen(viewModel: LiveRoomViewModel, modifier: Modifier?, onClose: () -> Unit) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val dialog = viewModel.dialogState
    val cover = remember { mutableStateOf<Uri?>(null) }
    Column(
        (modifier ?: Modifier).fillMaxSize().background(Color(0xFF1E1E2A)).statusBarsPadding().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (state) {
            LiveRoomState.PREPARE -> {
                PrepareBox(dialog.title, cover)
                PrimaryButton("开始直播", Modifier.fillMaxWidth().height(46.dp), enabled = dialog.enabled.value) {
                    val picked = cover.value
                    when {
                        picked == null -> ToastPresenter.show("请选择封面")
                        dialog.title.value.isBlank() -> ToastPresenter.show("请输入标题")
                        else -> scope.launch {
                            dialog.dispatch(EnableAction(false))
                            val uploader = EntryPointAccessors.fromApplication(context.applicationContext, LiveRoomEntryPoint::class.java).uploader()
                            uploader.uploadFile(picked, UploadScene.Cover)
                                .onSuccess { dialog.cover.value = it; viewModel.startLive() }
                                .onFailure { ToastPresenter.show(it.toAppException().message); dialog.dispatch(EnableAction(true)) }
                        }
                    }
                }
            }
            LiveRoomState.LIVING -> {
                Text(dialog.title.value, color = Color.White)
                Text("直播中", color = Color.White)
                // The room's viewers' count (ChatTitleState.count, from the room socket's TOP_USERS); this page opens no viewers' list from it.
                WatcherCount(viewModel.liveRoomManager.statsHolder) {}
                viewModel.messenger.RoomOverlays(Modifier.fillMaxWidth())
                // A viewer's line tapped: the audio room's user-operation entry on its sender (the first commit's
                // ComposeLambdaHolder4 kind 12: GroupMemberActions through OperateUserUiHandler), as a dialog over the room.
                viewModel.messenger.showLiveChatList(Modifier.fillMaxWidth().height(240.dp)) { item ->
                    (item as? ChatMessage)?.sender?.let { user ->
                        val entry = asComposable<@Composable (SendAction) -> Unit>(ComposeLambdaHolder4({ ToastPresenter.dismiss() }, 12))
                        ToastPresenter.showDialog(ComposableDialogKey { entry(SendAction(user.id, viewModel.anchorRoomId, user.nickname)) })
                    }
                }
                PrimaryButton("结束直播", Modifier.fillMaxWidth().height(46.dp)) { scope.launch { viewModel.endLive() } }
            }
            LiveRoomState.CLOSED -> {
                val end = viewModel.endState.collectAsStateWithLifecycle()
                val closed = remember(end) { ClosedStatisticsState(viewModel.anchor(), end) }
                ClosedStatisticsAvatar(closed)
                ClosedStatisticsNickname(closed)
                Text("直播已结束", color = Color.White)
                Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) { ClosedStatisticsCrossfade(closed) }
                PrimaryButton("返回", Modifier.fillMaxWidth().height(46.dp), onClick = onClose)
            }
        }
    }
}
