package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * What the video anchor's more dialog (VideoAnchorMoreDialogKt.kt, its rows as DispatchLambda10 kind 11 builds
 * them) and its handler (ChatEventHandler) use and no file declares.
 */

/**
 * The more dialog's state. The first commit builds it from the room's panel figures (ActionDispatchLambda kind 28)
 * and reads the dialog's flags from it (ChatEventHandler, DispatchLambda10 kind 11): one class holds both.
 */
data class ChatUiState2(
    val secondsRemaining: Boolean = false,
    val isFreePlayTime: Boolean = false,
    val faceAuthUrl: String = "",
    val tipsUrl: String = "",
    val game: Int = 0,
    val rechargeTip: String = "",
    val isSynced: Boolean = false,
    val isChatFabConnected: Boolean = false,
    /** The paid-room dialog may open; else its item navigates ([NavigateRequest]). */
    val canShow: Boolean = false,
    /** The lucky bullets are on. */
    val isToggled: Boolean = false,
    val payRoomFlag: Boolean = false,
    val showCart: Boolean = false,
    val cartFlag: Boolean = false,
)

/** The more dialog's own items, which the room's page opens (DispatchLambda10 names them HostMenuItem). */
enum class VideoAnchorMoreAction(val label: String) {
    WISH_LIST("心愿单"), PLAYBILL("节目单"), MANAGEMENT("管理"), INCOME("收益")
}

typealias HostMenuItem = VideoAnchorMoreAction

/** The more dialog's items that ChatEventHandler runs, in its order (it dispatches by ordinal). */
enum class ChatEvent(val label: String) {
    PAY_ROOM("付费房间"), BEAUTY("美颜"), SWITCH_CAMERA("翻转"), MIRROR("镜像"), TORCH("闪光灯"), QUALITY("清晰度"),
    CART("购物车"), LUCKY_BULLET("幸运弹幕")
}

typealias LiveAnchorGlobalAction = ChatEvent

/** The camera's commands that ChatEventHandler hands the engine for ChatEvent 1 to 5. */
typealias SessionActionOne = ToggleBeauty
typealias SessionActionTwo = SwitchCamera
typealias SessionActionThree = ToggleMirror
typealias SessionActionFour = ToggleTorch
typealias SessionActionFive = ToggleQuality

/** What the paid-room item asks the room's page for when its dialog may not open. */
data object NavigateRequest

/** The cart's item: loads the anchor's extensions again. */
suspend fun loadChatData(repository: ChatRepository2, useCase: ApiClientImpl?) = refreshVideoExtension(repository)

/** The look that the more dialog hands its content. */
enum class DialogTheme { Default }

val LocalDialogTheme = staticCompositionLocalOf { DialogTheme.Default }

/** The common row: the dialog's own items, the paid room, the cart where the room has one, then the room's extra items. */
fun LazyListScope.commonFeatureItems(
    state: ChatUiState2,
    items: ItemList,
    onAction: (VideoAnchorMoreAction) -> Unit,
    onSelect: (LiveAnchorGlobalAction) -> Unit,
    onItemClick: (Any) -> Unit,
) {
    addItem(this, HostMenuItem.WISH_LIST, onAction)
    addItem(this, HostMenuItem.PLAYBILL, onAction)
    addItem(this, HostMenuItem.MANAGEMENT, onAction)
    addItemWithFlag(this, state.payRoomFlag, ChatEvent.PAY_ROOM, onSelect)
    if (state.showCart) {
        addItemWithFlag(this, state.cartFlag, ChatEvent.CART, onSelect)
    }
    addItem(this, HostMenuItem.INCOME, onAction)
    addItems(this, items, onItemClick)
}

/** The camera and beauty row. */
fun LazyListScope.beautyFeatureItems(state: ChatUiState2, onSelect: (LiveAnchorGlobalAction) -> Unit, onDismiss: (Any) -> Unit) {
    for (event in listOf(ChatEvent.BEAUTY, ChatEvent.SWITCH_CAMERA, ChatEvent.MIRROR, ChatEvent.TORCH, ChatEvent.QUALITY)) {
        addItemWithFlag(this, false, event, onSelect)
    }
}

/** The basic row: the lucky bullets' switch. */
fun LazyListScope.baseFeatureItems(state: ChatUiState2, onSelect: (LiveAnchorGlobalAction) -> Unit, onDismiss: (Any) -> Unit) {
    addItemWithFlag(this, state.isToggled, ChatEvent.LUCKY_BULLET, onSelect)
}

fun addItem(scope: LazyListScope, item: VideoAnchorMoreAction, onClick: (VideoAnchorMoreAction) -> Unit) {
    scope.item(item.name) { MoreDialogItem(item.label, false) { onClick(item) } }
}

fun addItemWithFlag(scope: LazyListScope, flag: Boolean, event: ChatEvent, onClick: (ChatEvent) -> Unit) {
    scope.item(event.name) { MoreDialogItem(event.label, flag) { onClick(event) } }
}

fun addItems(scope: LazyListScope, items: ItemList, onClick: (Any) -> Unit) {
    for (item in items) {
        if (item != null) scope.item { MoreDialogItem(item.toString(), false) { onClick(item) } }
    }
}

/** One item of the dialog: a tile, lit while its feature is on, over its name. */
@Composable
private fun MoreDialogItem(label: String, on: Boolean, onClick: () -> Unit) {
    Column(
        Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.size(44.dp).background(if (on) Color(0xFFFF4F8B) else Color(0xFF3A3A48), RoundedCornerShape(12.dp)))
        Text(label, color = Color.White, fontSize = 12.sp)
    }
}

/** The anchor toolbar's shop-window tap (LivingHostRowActions, kind 0): opens the goods' link that it is handed. */
class ContextLambda(private val context: Context, private val kind: Byte) : (String) -> Unit {
    override fun invoke(link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
