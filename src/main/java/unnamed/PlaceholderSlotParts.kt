package unnamed

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// What ComposableSlot3 and ComposableLambdaDispatcher restart, which no file of the first commit declares. Each
// part is handed only its click (or nothing): nothing tells what it draws, so it takes its place and a tap
// hands the click on.

@Composable
private fun TapArea(onClick: (Any?) -> Unit) = Box(Modifier.fillMaxWidth().height(48.dp).clickable { onClick(null) })

@Composable
fun TopBar(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun ProfileHeader(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun BottomSheetContent(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun ListItem(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun DividerLine(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun HomeScreen(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun SettingsDialog(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun QuestionMarkButton(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun InfoRow(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun ProgressTrack(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun ProgressLabel(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun ProgressIndicator(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun ProgressBar(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun LoginButton(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun LoginForm(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun CouponItem(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun ServantCard(onClick: (Any?) -> Unit) = TapArea(onClick)

@Composable
fun ActionSheet(onClick: (Any?) -> Unit) = TapArea(onClick)

/** The VIP page's frame in [modifier]; [value] is handed on by ComposableSlot3 and read by no file. */
@Composable
fun VipScaffold(modifier: Modifier, onClick: (Any?) -> Unit, value: Int) =
    Box(modifier.fillMaxWidth().height(48.dp).clickable { onClick(value) })

// The screens that ComposableLambdaDispatcher restarts without arguments: nothing tells what they show, so each
// takes the whole space.

@Composable
private fun BlankScreen() = Box(Modifier.fillMaxSize())

@Composable
fun OverviewScreen() = BlankScreen()

@Composable
fun UpgradeScreen() = BlankScreen()

@Composable
fun DetailScreen() = BlankScreen()

@Composable
fun AvatarEditorScreen() = BlankScreen()

@Composable
fun ContentScreen() = BlankScreen()

@Composable
fun GuildChat() = BlankScreen()

@Composable
fun PostEdit() = BlankScreen()

@Composable
fun StatusScreen() = BlankScreen()

@Composable
fun ListScreen() = BlankScreen()

@Composable
fun EmptyState() = BlankScreen()

@Composable
fun AudienceScreenContent() = BlankScreen()

@Composable
fun SettingsRow() = BlankScreen()

/** The profile page in its own shared-transition scope, as LoginScreen(null) is. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ProfileScreen() = SharedTransitionLayout { ProfileScreen(this) }

// What ComposeSwitchLambda's branches take, which no file of the first commit declares. Kind 1 is the login-devices
// page's list: this device's row over the device count, then the account's other devices, each of which may be made
// the main device or signed out ([DevicesUiIntent] handed to the page's dispatch).

/** The login-devices list's state: this device and the account's other devices ([SessionInfo]). */
typealias DevicesUiState = SessionInfo

val SessionInfo.devices: List<Item> get() = others

/** The list's head: how many devices the account has logged in ([count]). */
class IntDispatchLambda(private val count: Int, private val kind: Byte) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = Text("登录设备 $count", Modifier.padding(16.dp, 8.dp), fontSize = 13.sp)
}

/** This device's row. */
class PairDispatchLambda(private val state: DevicesUiState, private val onDevice: Function1<*, *>, private val kind: Byte) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        state.current?.let { DeviceRow(it, "本机") {} }
    }
}

/** A device's key in the list: its id. */
class KeyDispatchLambda(private val kind: Byte) : (Item) -> Any {
    override fun invoke(device: Item): Any = device.id
}

class DeviceKeyLambda(private val keyOf: (Item) -> Any, private val devices: List<Item>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(devices[index])
}

class DeviceContentTypeLambda(private val devices: List<Item>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** Another device's row: made the main device (unless it is) or signed out, through [onDevice]. */
class DeviceItemLambda(private val devices: List<Item>, private val onDevice: Function1<*, *>) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val device = devices[index]
        val dispatch = onDevice as (DevicesUiIntent) -> Unit
        DeviceRow(device, null) {
            if (device.status != 1) TextButton(onClick = { dispatch(RoomCommandEvent(device.id, RoomCommand.SET_MASTER)) }) { Text("设为主设备") }
            TextButton(onClick = { dispatch(RoomCommandEvent(device.id, RoomCommand.KICKOFF)) }) { Text("踢出") }
        }
    }
}

/** Which entry of a list is chosen, by its id. */
class SelectionController {
    var selected by mutableStateOf<Int?>(null)
        private set

    fun select(id: Int) {
        selected = id
    }
}

/** A paged grid's cell at its position, the one at [selected] in bold; a tap hands the item to [onItem]. */
class PagingGridItemLambda(private val onItem: Function1<*, *>, private val items: LazyPagingItems<*>, private val selected: Int) :
    @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) = GridCell(items[index], index == selected, onItem)
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun GridCell(item: Any?, bold: Boolean, onItem: Function1<*, *>) =
    Text(item.toString(), Modifier.clickable { (onItem as (Any?) -> Unit)(item) }.padding(10.dp),
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)

typealias GridItemList = ItemList

/** A grid entry's key: its id where it is a [ListEntry], else its text. */
class GridKeyDispatchLambda(private val kind: Byte) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = (entry as? ListEntry)?.id ?: entry.toString()
}

object DefaultContentTypeLambda : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = null
}

class GridItemKeyLambda(private val keyOf: (Any?) -> Any, private val list: GridItemList) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(list[index])
}

class GridItemContentTypeLambda(private val typeOf: (Any?) -> Any?, private val list: GridItemList) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = typeOf(list[index])
}

/** The grid's cell at its position, the one at [selected] in bold; a tap hands the entry to [onItem]. */
class GridItemContentLambda(private val list: GridItemList, private val selected: Int, private val onItem: Function1<*, *>) :
    @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) = GridCell(list[index], index == selected, onItem)
}

/** Plays [animation] in [view] [loops] times, one run after another. */
class PlayAnimationLambda(
    private val view: ImageView,
    private val animation: AnimationDrawable,
    private val loops: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.setImageDrawable(animation)
        animation.isOneShot = true
        val length = (0 until animation.numberOfFrames).sumOf { animation.getDuration(it).toLong() }
        repeat(loops) {
            animation.stop()
            animation.start()
            delay(length)
        }
    }
}
