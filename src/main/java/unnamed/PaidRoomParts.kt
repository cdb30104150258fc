package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.serialization.Serializable

// Names that the shop, wallet and payment files use and that no file declares: the anchor's paid room as
// AnchorPayRoomManager (BirthdayPickerViewModel.kt) calls it. Nothing creates that manager, so its backend
// is the interface alone.

/** The anchor's paid room on the backend: its state, its price setting, opening and closing it. */
interface PayRoomRepository {
    suspend fun closePayRoom(): ApiResponse<ApiNothing>
    suspend fun getPayRoomStatus(request: RoomIdRequest): ApiResponse<PayRoomStatus>
    suspend fun getPayRoomConfig(): ApiResponse<PayRoomConfig>
    suspend fun openPayRoom(request: OpenPayRoomRequest): ApiResponse<PayRoomResult>
}

/** Names a room twice, as AnchorPayRoomManager fills both fields with the room's id. */
@Serializable
data class RoomIdRequest(val roomId: String, val liveId: String)

/** A room's paid state: any positive [status] is open. */
@Serializable
data class PayRoomStatus(val status: Int = 0)

/** The anchor's paid-room setting: [state] 0 offers it at [price]. */
@Serializable
data class PayRoomConfig(val state: Int = 0, val price: Int = 0)

/** Opens the paid room at [price]. */
@Serializable
data class OpenPayRoomRequest(val price: Int)

/** What opening the paid room answers. */
@Serializable
class PayRoomResult

/**
 * The pull-to-refresh list as PayRecordByLogDialogScreen calls it, by name with [appendError] and no content: then
 * [appendError] is its content. A call that hands a content lambda last goes to the other forms.
 */
@Composable
fun AppRefreshContainer(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier,
    appendError: @Composable () -> Unit,
    content: @Composable (Modifier) -> Unit = { appendError() },
) = AppRefreshContainer(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier, content = content)

/** PayRecordByLogScreen's page: a bar with [title] and back ([onBack]) over [appendError]. */
@Composable
fun VoiceChatScaffold(modifier: Modifier, title: String, onBack: () -> Unit, appendError: @Composable () -> Unit) =
    appScaffold(title = title, modifier = modifier, onBack = onBack) { padding ->
        androidx.compose.foundation.layout.Box(Modifier.padding(padding)) { appendError() }
    }

// The paid room's price setting (PaidRoomViewModel and SetRoomPriceDialog). Its state stands under a second name:
// RoomState is the lucky-fly game's state, which more files read.

/** The paid-room page's state: whether the room is paid already, and the [price] chosen. */
data class PaidRoomState(val isPaidRoom: Boolean = false, val price: Int = 0)

/** What the paid-room page asks its view model (PaidRoomViewModel.handleIntent): load, choose, confirm. */
interface PageIntent

/** Chooses [price] (a cell of the price grid). */
data class SetPageIntent(val price: Int) : PageIntent, Action

/** One choice of the price grid: [name] shown, [amount] in diamonds. */
data class RoomPriceItem(val name: String, val amount: Int)

/** A failure as the app shows it. */
fun Throwable.wrap(): Throwable = toAppException()

/** The price grid's loading state: [LoadingIndicator] centred in [height]. */
@Composable
fun Loading3(modifier: Modifier, height: Dp) =
    Box(modifier.height(height), contentAlignment = Alignment.Center) { LoadingIndicator(color = Color.White) }

/** A size of the designs; no file scales it to the screen, so it is the size itself. */
val Dp.w: Dp get() = this

/** The price cells: each shows its name, the one at [selected] diamonds stands out, and a tap chooses its amount. */
fun LazyGridScope.goodsGridItems(items: List<RoomPriceItem>, selected: Int, onAction: (Action) -> Unit) =
    items(items, key = { it.amount }) { item ->
        val chosen = item.amount == selected
        Box(
            Modifier.height(44.dp)
                .background(if (chosen) Color(0xFFF76FB0) else Color(0x33FFFFFF), RoundedCornerShape(8.dp))
                .clickable { onAction(SetPageIntent(item.amount)) },
            contentAlignment = Alignment.Center
        ) { AppText("${item.name}钻", style = TextStyle(color = Color.White, fontSize = 14.sp)) }
    }

/** The address of one [fetch] call, which its caller sets. */
class FetchRoute {
    var path: String = ""
}

/** One call of the anchor's shop cart (HostPointShopCartManager): [method] with [body] to the path [route] sets, answered as [T]. */
suspend inline fun <reified T : Any> fetch(
    api: ChatApi,
    method: io.ktor.http.HttpMethod,
    body: Any?,
    @Suppress("UNUSED_PARAMETER") type: kotlin.reflect.KClass<T>,
    route: (FetchRoute) -> Unit,
): ApiResponse<T> = (api as ChatApiClient).client.callApi(method, body, null, FetchRoute().also(route).path)

// The recharge page (ChargeScreen.kt) and its grid (DispatchLambda10 kind 4).

/** The custom amount entry's click (kind 12): the custom amount is chosen ([ChargeMoneyType.CUSTOM] to the page's events). */
class CustomChargeCallback(private val onEvent: Function1<Any?, Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() { onEvent(ChargeMoneyType.CUSTOM) }
}

/** The grid span of the custom amount entry (kind 17): the whole line, as the other rows of the page below the items. */
class SpacerKeyFactory(private val kind: Byte) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(p1.maxLineSpan)
}

/* The viewer's pay dialog over a paid room (ComposeLambda2's last kind) reads these of the room's pay state. */

/** The passes the dialog offers, as the room's pay state holds them. */
fun RunCatchingReceiver.payOptions(): PayRoomInfo = currentState().options

/** The dialog's free count: the free view's countdown, which CountdownTask runs down. */
fun RunCatchingReceiver.dismissDialog(): Int = currentState().countdown

/** The pass the viewer chose ([ValidityPeriodUnit]) becomes the state's [PayRoomAccess.payInfo]. */
fun RunCatchingReceiver.selectOption(option: Any?) = updateState(currentState().copy(payInfo = option as ValidityPeriodUnit))
