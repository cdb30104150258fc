package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import com.obnolia.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AudienceScreen(
    onEvent: (Any) -> Unit
) {
    // The nested screen reads onEvent back from LocalOnEvent when the exit panel acts.
    CompositionLocalProvider(ChatStateKey.LocalOnEvent provides onEvent) {
        AudienceScreen()
    }
}

@Composable
fun AudienceScreen() {
    val liveAction = LiveLocals.LocalLiveAction.current
    val navigate = ChatStateKey.LocalNavigate.current
    val liveState = LiveLocals.LocalLiveState.current
    val exitState = ChatStateKey.LocalExitState.current
    // Get screen dimensions
    val configuration = LocalResources.current.displayMetrics
    val screenWidthPx = configuration.widthPixels.toFloat()
    // Keyless remember keeps the first width, so later width changes do not move these anchors.
    val anchors = remember {
        DraggableAnchors {
            ScreenPosition.SHOW at 0f
            // On a 1080px-wide screen the offset ranges from 0 (SHOW) to 1080 (BAK).
            ScreenPosition.BAK at screenWidthPx
        }
    }
    // Create anchored draggable state
    val draggableState = remember {
        AnchoredDraggableState(
            initialValue = ScreenPosition.SHOW,
            anchors = anchors
        )
    }
    // A release past half the anchor distance settles on the next anchor; on 1080px, dragging
    // beyond 540 goes to BAK.
    SwipeContainer(
        Modifier
            .fillMaxSize()
            .anchoredDraggable(
                state = draggableState,
                orientation = Orientation.Horizontal,
                flingBehavior = AnchoredDraggableDefaults.flingBehavior(
                    state = draggableState,
                    positionalThreshold = { distance -> distance * 0.5f },
                    animationSpec = spring()
                )
            )
    ) { draggableState.requireOffset() }
    if (liveState.confirmDialog.visible.value) {
        ConfirmDialog(
            { liveAction(LiveAction.ConfirmExit) },
            { liveAction(LiveAction.DismissExit) }
        )
    }
    liveState.controller.Content(
        { liveAction(LiveAction.Close) },
        { value -> liveAction(value) }
    )
    ExitHintHandler(exitState, stringResource(R.string.ls_exit_hint_user)) {
        liveAction(LiveAction.Exit)
    }
    if (exitState.uiState().isExiting) {
        val host = ChatStateKey.LocalHost.current
        val onEvent = ChatStateKey.LocalOnEvent.current
        // Each panel action dismisses the exit state first, then navigates, then forwards the
        // action to onEvent.
        ExitPanel(
            host,
            exitInfo = liveState.exitInfo,
            exitStats = liveState.exitStats,
            onAction = { action ->
                exitState.dismiss()
                navigate(action)
                onEvent(action)
            }
        )
    }
}

/**
 * The room being watched: the cover where the stream plays (the player is the device's), the anchor and the title, the chat and the
 * bullets, and the first commit's room bar (RoomBottomComponent): its speak button opens the line the viewer sends as a chat line or a
 * bullet, game the games list, IM the room's conversation list, gift the gift panel and more the room's more menu (font, report, share).
 */
@Composable
fun AudienceScreen(viewModel: AudienceViewModel, modifier: Modifier) {
    val liveAction = LiveLocals.LocalLiveAction.current
    val navigate = ChatStateKey.LocalNavigate.current
    val anchor = viewModel.roomContext.roomStore.current()
    val live = viewModel.roomContext.liveStore.current()
    var text by remember { mutableStateOf("") }
    var bullet by remember { mutableStateOf(false) }
    var input by remember { mutableStateOf(false) }
    var gifts by remember { mutableStateOf(false) }
    var more by remember { mutableStateOf(false) }
    var font by remember { mutableStateOf(false) }
    Box(modifier.background(Color(0xFF1F1F2F))) {
        RemoteImage(url = live.cover, modifier = Modifier.fillMaxSize(), alpha = 1f)
        Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
            Row(
                Modifier.padding(12.dp).background(Color(0x66000000), RoundedCornerShape(24.dp)).padding(6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Avatar(anchor.avatar, anchor.avatarId, 36.dp) {}
                Column(Modifier.padding(end = 8.dp)) {
                    Text(anchor.nickname, color = Color.White, fontSize = 14.sp)
                    Text(live.title, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
                }
            }
            // The header's fan club and VIP buttons (the first commit's, as its anchor header shows them once followed).
            followedView(Modifier.padding(horizontal = 12.dp), onFanClubClick = { liveAction(CommonFanClub(anchor.fanBaseId.toString(), anchor.uid)) }) {
                liveAction(AudienceNavKey.VipDialog)
            }
            viewModel.messenger.showCommonBullet(Modifier.fillMaxWidth().height(120.dp))
            // The gifts' animations play in the room's middle, under the gift bullets; the chat and its line stay free to touch.
            Box(Modifier.weight(1f)) {
                viewModel.messenger.showPlayAnimationBullet(Modifier.fillMaxSize())
                viewModel.messenger.showGiftBullet(Modifier.align(Alignment.BottomStart).padding(horizontal = 12.dp))
                // The anchor's shop window (the first commit's UserPointShopCartManager, which the room socket's SHOW_CART and HIDE_CART
                // set), named by its goods' title; a tap opens its goods' link (CommonUtils.openExternalLink).
                val cart = viewModel.components.commerceManager
                val context = LocalContext.current
                cart.TBIndicator(Modifier.align(Alignment.BottomEnd).padding(12.dp).size(40.dp).semantics { contentDescription = cart.currentState().title }) {
                    MergedHelpers.openExternalLink(context, it.label)
                }
            }
            viewModel.messenger.showLiveChatList(Modifier.fillMaxWidth().height(240.dp).padding(horizontal = 12.dp)) {}
            // The line the bar's speak button opens (RoomBarAction.Input).
            if (input) Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    if (bullet) "弹幕" else "聊天", color = Color.White, fontSize = 12.sp,
                    modifier = Modifier.background(if (bullet) Color(0xFFE0487A) else Color(0x66000000), RoundedCornerShape(12.dp))
                        .clickable { bullet = !bullet }.padding(horizontal = 10.dp, vertical = 6.dp),
                )
                BasicTextField(
                    text, { text = it }, Modifier.weight(1f).background(Color(0x66000000), RoundedCornerShape(16.dp)).padding(10.dp),
                    textStyle = TextStyle(color = Color.White, fontSize = 14.sp), singleLine = true,
                )
                Text(
                    "发送", color = Color.White, fontSize = 14.sp,
                    modifier = Modifier.background(Color(0xFFE0487A), RoundedCornerShape(16.dp)).clickable {
                        val line = text
                        if (line.isNotBlank()) {
                            text = ""
                            val type = if (bullet) MessageType.USER_DANMAKU.code else MessageType2.TEXT.code
                            viewModel.launchInScope { viewModel.roomContext.sendMessageSuspend(type, line, false) }
                        }
                    }.padding(horizontal = 14.dp, vertical = 8.dp),
                )
            }
            // The game button shows where the viewer's level reaches the games' (the room settings' RoomState2, LiveBaseProvider's game_level_limit).
            RoomBottomComponent(false, viewModel.roomContext.settings.dataState.gamesOpen, true, Modifier.padding(horizontal = 12.dp)) { action ->
                when (action) {
                    RoomBarAction.Input -> input = !input
                    RoomBarAction.Game -> navigate(AudienceNavKey.GamesList)
                    RoomBarAction.Im -> navigate(ImConversationListKey.INSTANCE)
                    RoomBarAction.Gift -> gifts = true
                    RoomBarAction.TopBar -> more = true
                }
            }
        }
        // The room's horns, entry, lucky and luxury bullets over its middle.
        viewModel.messenger.RoomOverlays(Modifier.align(Alignment.TopCenter).statusBarsPadding().padding(top = 120.dp).fillMaxWidth())
        // The room's title figures (its TOP_USERS: the top viewers and their count, which opens the viewers) and its hour rank.
        val stats = viewModel.roomContext.statsHolder
        Row(
            Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(top = 12.dp, end = 44.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "时榜", color = Color.White, fontSize = 12.sp,
                modifier = Modifier.background(Color(0x66000000), RoundedCornerShape(12.dp)).clickable { liveAction(AudienceNavKey.HourRank) }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
            TopUsers(stats, Modifier.widthIn(max = 64.dp)) { user -> liveAction(UserProfileKey(user.uid)) }
            VideoAudienceCount(stats) { liveAction(AudienceNavKey.RankDialog) }
        }
        if (gifts) GiftPanel(viewModel.repository.giftBox, { viewModel.handleAction(it) }) { gifts = false }
        // A viewer's more menu: no management, recommendations or chat record, co-streaming off.
        if (more) VideoUserMoreDialog(RoomMenuState(false, false, false, false, false), { more = false }) { command ->
            more = false
            when (command) {
                OpenFontIntent -> font = true
                ShareMenuIntent -> navigate(AudienceNavKey.Share)
                ReportCommand -> navigate(ReportRoute(anchor.uid, ""))
            }
        }
        // The chat's font size sheet (the first commit's LiveChatFontSizeDialog); a tap above it closes it.
        if (font) Box(Modifier.fillMaxSize().clickable { font = false }) {
            Box(Modifier.align(Alignment.BottomCenter).clickable(remember { MutableInteractionSource() }, null) {}) { LiveChatFontSizeDialog() }
        }
        Icon(
            Icons.Filled.Close, "close", Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(16.dp).clickable { liveAction(LiveAction.Close) },
            tint = Color.White,
        )
    }
    // A paid room that the viewer holds no pass for: the first commit's pay dialog (ViewerPayRoomManager.kt).
    ViewerPayRoomManager.PayDialog(viewModel.components.service)
}
