package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import atom.core.database.PlatformDatabase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.EntryPointAccessors
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/*
 * What the room destinations' entries (ComposeLambdaHolder4: the wish, share, user-operation, announcement and VIP
 * entries of the radio, video, audio and viewer rooms) call and no other file declares.
 *
 * Second name: the first commit has two unrelated classes named ComposableDispatcher. The built one (Java, the restart
 * lambdas of ten composables, built by RankComponentKt and others) keeps the name; the smaller one, the (Function0, kind)
 * Function3 of ComposableDispatcher.kt is ComposeLambdaHolder4 (its class line only), the name NavRootContent creates it by.
 */

// The keys each kind's entry is drawn for (its first argument), under the names the entries give them.

/** RadioAnchorNavKey.SetWishDialog (kind 0). */
typealias RadioGroupDestinationScope = SetWishDialogKey

/** VideoHostNavKey.SetWishDialog (kind 1). */
typealias VideoNavDestinationScope = SetWishDialogNavKey

/** AudioAnchorNavKey.SetWishDialog (kind 2). */
typealias AudioNavDestinationScope = AudioAnchorNavKey.SetWishDialog

/** VideoHostNavKey.Share (kind 3). */
typealias VideoShareScope = ShareNavKey

/** RadioAnchorNavKey.Share (kind 5). */
typealias RadioShareScope = ShareKey

/** AudioAnchorNavKey.ShowAnnounce (kind 6). */
typealias AudioAnnounceScope = AudioAnchorNavKey.ShowAnnounce

/** The radio room's user-operation key (kind 9), as its view model's creation callback takes it (LambdaDispatcher4 kind 5). */
typealias RadioUserOperationScope = SendRequest

/** VideoHostNavKey.UserOperationDialog (kind 10), as DispatchingLambda2 kind 5 takes it. */
typealias VideoUserOperationScope = UserOperationDialog

/** The viewer room's user-operation key (kind 11), as LambdaDispatcher4 kind 6 takes it. */
typealias UserOperationScope = SendCommand

/** The audio room's user-operation key (kind 12), as LambdaDispatcher4 kind 7 takes it. */
typealias AudioUserOperationScope = SendAction

/** A user-operation key's user: the avatar (URL-encoded in the key) and the nickname. */
val UserOperationDialog.encodedTitle: String get() = avatar
val UserOperationDialog.subtitle: String get() = nickname

// The user, the room and the user's name are all these keys carry: no avatar.
val SendRequest.encodedTitle: String get() = ""
val SendRequest.subtitle: String get() = options
val SendCommand.encodedTitle: String get() = ""
val SendCommand.subtitle: String get() = options
val SendAction.encodedTitle: String get() = ""
val SendAction.subtitle: String get() = options

/** The room whose entries these are (the room's LiveRoomManager, an AppDependencies) and its event handler. */
val CompositionLocals.appDependencies: ProvidableCompositionLocal<LiveRoomManager> get() = LocalRoomState
val CompositionLocals.onEvent: ProvidableCompositionLocal<(Any) -> Unit> get() = ChatStateKey.LocalOnEvent

/** The header's texts as the entries read them (roomState.state): its title line; the others are in no file. */
class ChatTitleTexts(val title: String, val subtitle: String = "", val note: String = "")

val ChatTitleState.state: ChatTitleTexts get() = ChatTitleTexts(title.value)

/** The theme's colours under the name the entries read them by, and the sheets' medium round corners. */
val appColors: ProvidableCompositionLocal<ColorScheme2> get() = LocalAppColors
val ColorScheme2.mediumRound: RoundedCornerShape get() = AppShapes().mediumRound

/** What the wish-list sheet's view model (WishGiftViewModel) is made with: the room-side API, the gift store and the app's Json. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WishGiftEntryPoint {
    fun roomApi(): ApiService4

    fun database(): PlatformDatabase

    fun json(): Json
}

/**
 * The wish-list setting sheet of the room [roomId] (SetWishDialog.kt, in no file): the first commit's SetWishPage over its
 * WishGiftViewModel, its grid the view model's three slots (SetWishItemItemComponent, keyed by SwitchFunction3 kind 6). A
 * slot tapped lists the stored gifts (the view model's categories) and, a gift chosen, the app's gift counts (UiChatState's);
 * a count fills the slot. 发布 commits (CommitAction: set_wish_list), and [onDismiss] closes the sheet once it is set.
 * No file says which time the view model sends as showTime: it is when the sheet opened (ms).
 */
object SetWishDialog {
    @Composable
    fun show(title: String, roomId: String, onDismiss: () -> Any?) {
        val context = LocalContext.current
        val viewModel = viewModel(key = "wish:$roomId") {
            val app = EntryPointAccessors.fromApplication(context.applicationContext, WishGiftEntryPoint::class.java)
            WishGiftViewModel(roomId, System.currentTimeMillis(), onDismiss, app.roomApi(), app.database(), app.json())
        }
        val slots by viewModel.giftSelections.collectAsState()
        val categories by viewModel._state.collectAsState()
        var slot by remember { mutableIntStateOf(-1) }
        var gift by remember { mutableStateOf<WishGift?>(null) }
        val publish = remember(viewModel) { CommitAction(viewModel) }
        @Suppress("UNCHECKED_CAST")
        val key = remember { SwitchFunction3(6.toByte()) as (Int, Any?) -> Any }
        Column(Modifier.fillMaxWidth().sheetDecoration().navigationBarsPadding()) {
            SetWishPage({ publish() }, { list ->
                itemsIndexed(list, key) { i, item -> SetWishItemItemComponent(item as WishItem2, Modifier) { slot = i; gift = null } }
            }, slots, Modifier.fillMaxWidth())
            if (slot >= 0) {
                Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(12.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    for (g in categories.flatMap { it.items }) {
                        Text(g.name, Modifier.clickable { gift = g }, color = if (g == gift) Color(0xFFFF8642) else Color.White)
                    }
                }
                gift?.let { g ->
                    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        for (n in UiChatState().availableQuantities) {
                            Text("×$n", Modifier.clickable {
                                val at = slot
                                viewModel.giftSelections.update { s -> s.toMutableList().also { it[at] = WishItem2(g.id, g.name, g.imageUrl, n as Int) }.toImmutableList() }
                                slot = -1
                            }, color = Color.White)
                        }
                    }
                }
            }
        }
    }
}

/** The share scene ShareController sends with get_share for a room; no file names the room's own number, so it is 1. */
private const val ROOM_SHARE_SCENE = 1

/**
 * The room's share sheet for [roomId]: the first commit's ShareController (the room's share card from get_share) and its
 * platforms, each tap sharing there through LambdaDispatcher kind 15 (no file holds their icons or labels, so each is its
 * name); 取消 ([onShare]) closes it.
 */
object ShareDialog {
    @Composable
    fun show(modifier: Modifier, onShare: () -> Any?, roomId: String) {
        val context = LocalContext.current
        val controller = viewModel(key = "share:$roomId") {
            val app = context.applicationContext
            ShareController(
                ROOM_SHARE_SCENE, roomId.toLongOrNull() ?: 0L, ShareHelper(app),
                EntryPointAccessors.fromApplication(app, LiveRoomEntryPoint::class.java).apiClient(), object : ShareComponent {}, onShare,
            )
        }
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
        Column(modifier.sheetDecoration().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                for (channel in listOf(ShareChannel.WECHAT, ShareChannel.WECHAT_MOMENT, ShareChannel.QQ, ShareChannel.QQ_SPACE, ShareChannel.DOUYIN)) {
                    Text(channel.name, Modifier.clickable { if (activity != null) LambdaDispatcher(controller, activity, 15.toByte())(channel) }.padding(8.dp))
                }
            }
            PrimaryButton("取消", Modifier.fillMaxWidth().height(46.dp)) { onShare() }
        }
    }
}

/** What the share sheet's [onDismiss] is handed as (kinds 4, 5 and 6): the sheet closes. */
class ShareDispatchLambda(private val onEvent: Function1<*, *>, private val onDismiss: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onDismiss()
}

/** A dialog with [text] (the room's announcement); [onDismiss] closes it. */
@Composable
fun DialogHost.Companion.show(text: String, onDismiss: () -> Any?) =
    DialogHost(RoundedCornerShape(12.dp), onDismissRequest = { onDismiss() }) { Text(text, Modifier.padding(20.dp)) }

/** The room's VIP dialog as the VIP entries call it: the first commit's RoomVipDialog. */
object VipDialogs {
    @Composable
    fun roomVipDialog(onClickPurchase: () -> Any?, modifier: Modifier?, title: String, roomId: String, freetimeId: String, showCloseIcon: Boolean) =
        RoomVipDialog(showCloseIcon, title, roomId, freetimeId, modifier ?: Modifier) { onClickPurchase() }
}

/**
 * The user-operation sheet: the user's avatar ([title]) and nickname ([subtitle]), and the operations handed to
 * [onRowClick] (the view model's onUiIntent): mute, kick out, block, and with [suffix] set as admin.
 */
@Composable
fun UserInfoRow(title: String, subtitle: String, modifier: Modifier, suffix: Boolean, onRowClick: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val onAction = onRowClick as (Any?) -> Unit
    Column(modifier.navigationBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (title.isNotEmpty()) Avatar(title, Modifier, 56.dp)
        Text(subtitle)
        // 禁言 mutes for a day: the sheet's own choice of minutes is in no file.
        OperationMenuItem("禁言") { onAction(OperateUserUiAction.Mute(24 * 60)) }
        OperationMenuItem("踢出") { onAction(OperateUserUiAction.Kick) }
        OperationMenuItem("拉黑") { onAction(OperateUserUiAction.Block) }
        AnimatedVisibility(suffix) { remember(onAction) { ComposeScreenLambda(onAction, 14) }(this) }
    }
}

/**
 * The bullet's slide (kind 7's effect): in from the left over [slideIn] ms, kept for [stay] ms, out by [width] over
 * [slideOut] ms; then [onFinished].
 */
class ScreenSlideAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val slideIn: Int,
    private val stay: Long,
    private val width: Float,
    private val slideOut: Int,
    private val onFinished: () -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(0f, tween(slideIn))
        delay(stay)
        animatable.animateTo(width, tween(slideOut))
        onFinished()
    }
}
