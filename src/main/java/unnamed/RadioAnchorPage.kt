package unnamed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import dagger.hilt.android.EntryPointAccessors
import kotlinx.collections.immutable.PersistentList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The radio anchor's room page (LiveRoutes.RadioHost) and what the first commit's RadioAnchorScreen reads and calls that
 * no file declares: its locals (which its root, RadioAnchorGroupRoot, provides under other names: RadioAnchorRootParts.kt),
 * the prepare, live and closed contents, the background and the panels, written from those callers.
 */

/** LiveRoutes.RadioHost: the radio anchor's room. */
@Serializable @SerialName("c.core.navigation.routes.LiveRoutes.RadioHost") data object RadioHostBody : NavKey

/** What the radio anchor's screen asks of its page: go live with the cover picked, end the live, leave the closed room. */
sealed interface RadioAnchorIntent {
    data class Start(val cover: Uri?) : RadioAnchorIntent
    data object End : RadioAnchorIntent
    data object Exit : RadioAnchorIntent
}

val LocalScreenState = staticCompositionLocalOf { LiveRoomState.PREPARE }
val LocalSession = staticCompositionLocalOf<DialogState?> { null }
val LocalRoomState = staticCompositionLocalOf<LiveRoomManager> { error("no radio room") }
val LocalModuleNavigator = staticCompositionLocalOf<Any?> { null }
val LocalAccountRepository = staticCompositionLocalOf<Any?> { null }
val LocalShareState = staticCompositionLocalOf { ShareState() }
val LocalInput = staticCompositionLocalOf<(Any?) -> Unit> { {} }
val LocalUserProfile = staticCompositionLocalOf<(Any?) -> Unit> { {} }
val LocalSettings = staticCompositionLocalOf<(Any?) -> Unit> { {} }
val LocalNavHost = staticCompositionLocalOf<Any?> { null }

/** The room's background: its cover, as the room's header keeps it. */
val LiveRoomManager.background: String get() = roomInfo.current().cover

enum class RoomBackgroundStyle { Default }

@Composable
fun RoomBackground(background: String, modifier: Modifier, style: RoomBackgroundStyle) =
    Box(modifier.background(Color(0xFF1E1E2A)))

fun State<PersistentList<ItemRecord>>.isEmpty() = value.isEmpty()

/** Whether the anchor's gift box is open: nothing in the radio anchor's room opens it (PageInfo holds nothing yet). */
val MutableState<PageInfo>.visible: Boolean get() = false

/** The slide of the room's panels: from below, by their whole height. */
fun SlideOffset(kind: Int): (Int) -> Int = { it }

/** A tap on a panel: kind 3 leaves the closed room (RadioAnchorIntent.Exit), kind 2 goes back. */
@Suppress("UNCHECKED_CAST")
fun DeferredAction(target: Any?, kind: Int): () -> Unit = {
    if (kind == 3) (target as (Any?) -> Unit)(RadioAnchorIntent.Exit) else ToastPresenter.back()
}

/** The room's panel: the assets shared in the room, each tapped handed to [content]. */
fun RadioAnchorScreenContentLambda(kind: Int, shareState: ShareState, content: (Any?) -> Unit, secondary: (Any?) -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(Modifier.fillMaxWidth().background(Color(0xFF2A2A3A)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        shareState.items.value.forEach { item -> Text(item.name, Modifier.clickable { content(item) }, color = Color.White) }
    }
}

/** Closing the room's gift box. */
fun RadioAnchorScreenContentLambda2(kind: Int, shareState: ShareState, input: (Any?) -> Unit, content: (Any?) -> Unit): () -> Unit = {
    shareState.update(false)
}

@Composable
fun ShareState.ShareSheet(onNavigate: () -> Unit) {
    if (visible.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            PrimaryButton("取消", Modifier.fillMaxWidth().height(46.dp)) { update(false); onNavigate() }
        }
    }
}

@Composable
fun giftBoxScreen(repository: Any?, onClose: () -> Unit) = BackHandler(onBack = onClose)

/**
 * The cover and the title before going live, in the first commit's prepare box (PrepareBoxComponent): its cover
 * (添加封面, then the picture picked) opens the system's picker, and what is typed is the [title].
 */
@Composable
fun PrepareBox(title: MutableState<String>, cover: MutableState<Uri?>) {
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) cover.value = uri }
    val field = remember { InputFieldState("请输入标题") }
    PrepareBoxComponent(cover.value?.toString().orEmpty(), field, Modifier.fillMaxWidth(), { field.updateText(it); title.value = it }) {
        picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

/** Before going live: the cover and the title (the prepare box), the notice asked for, and 开始直播. */
@Composable
fun AnchorPrepareContent(content: (Any?) -> Unit) {
    val prepare = LocalSession.current ?: return
    val cover = remember { mutableStateOf<Uri?>(null) }
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(20.dp), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
        PrepareBox(prepare.title, cover)
        OutlinedTextField(prepare.notice.value, { prepare.notice.value = it }, Modifier.fillMaxWidth(), placeholder = { Text("请输入公告") })
        PrimaryButton("开始直播", Modifier.fillMaxWidth().height(46.dp), enabled = prepare.enabled.value) {
            content(RadioAnchorIntent.Start(cover.value))
        }
    }
}

/** Live: the room's title, its time live and 结束直播. */
@Composable
fun AnchorLiveContent(modifier: Modifier, secondary: (Any?) -> Unit, content: (Any?) -> Unit) {
    val room = LocalRoomState.current
    Column(modifier.statusBarsPadding().padding(20.dp), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
        Text(room.roomInfo.current().title, color = Color.White)
        Text("直播中", color = Color.White)
        // The room's viewers' count (ChatTitleState.count, from the room socket's TOP_USERS); this page opens no viewers' list from it.
        AudioAudienceCount(room.statsHolder) {}
        room.heartbeat.Content(Modifier)
        PrimaryButton("结束直播", Modifier.fillMaxWidth().height(46.dp)) { content(RadioAnchorIntent.End) }
    }
}

/** Closed: the live's figures, and 返回. */
@Composable
fun AnchorClosedContent(room: LiveRoomManager, modifier: Modifier?, onClose: () -> Unit) {
    val end by room.liveUser.endLiveResult.collectAsStateWithLifecycle()
    Column((modifier ?: Modifier).fillMaxSize().statusBarsPadding().padding(20.dp), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
        Text("直播已结束", color = Color.White)
        StatisticsContent(end)
        PrimaryButton("返回", Modifier.fillMaxWidth().height(46.dp), onClick = onClose)
    }
}

/**
 * The radio anchor's page: the room's RadioAnchorViewModel, the permission page until the microphone is granted, then
 * the first commit's RadioAnchorGroupRoot, which provides the locals RadioAnchorScreenContent reads.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RadioHostPage() {
    val context = LocalContext.current
    val entryPoint = remember { EntryPointAccessors.fromApplication(context.applicationContext, LiveRoomEntryPoint::class.java) }
    val viewModel = viewModel(key = "radio-anchor") { RadioAnchorViewModel(entryPoint.liveBaseProvider()) }
    val permissionsState = rememberMultiplePermissionsState(TextChangeCallback.requiredPermissions())
    if (!permissionsState.allPermissionsGranted) {
        PermissionScreen({ permissionsState.launchMultiplePermissionRequest() }, { ToastPresenter.back() })
        return
    }
    RadioAnchorGroupScreen.RadioAnchorGroupRoot(viewModel, Modifier.fillMaxSize(), { ToastPresenter.back() }, currentComposer, 0)
    BackHandler(enabled = true, ComposeDefaults.onBack)
}
