package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.Dialog
import io.ktor.http.HttpMethod
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/*
 * The viewer's pay dialog over a paid room (live.extension.vip.manager.ViewerPayRoomManager.PayDialog, which is in no
 * file), written from its content, the first commit's ComposeLambda2 last kind (PayRoomDialogScreen over the room's
 * RunCatchingReceiver): shown while the room's pay mode is on (RoomPayModeHandler, from the room socket's 621) and the
 * viewer holds no pass (or pay_room_info says so as the viewer enters), its one-time pass at the room's price; the dialog's pay button buys the chosen
 * pass (buy_pay_room; the first commit names no path for it), and a refusal is the server's message as a toast.
 */

/** A room's pay state as pay_room_info answers it: paid ([status] 1) at [price] diamonds, [value] 1 while the viewer holds a pass. */
@Serializable
class PayRoomPrice(val status: Int = 0, val price: Int = 0, val value: Int = 0)

/** A pass into room [roomId]: [type] the [ValidityPeriodUnit] chosen (0 one-time). */
@Serializable
class BuyPayRoomRequest(val roomId: String, val type: Int)

object ViewerPayRoomManager {
    @Composable
    fun PayDialog(receiver: RunCatchingReceiver) {
        val access by receiver.result().collectAsState()
        val closed = remember { mutableStateOf(false) }
        val client = receiver.provider.api.liveApi.httpClient
        val scope = rememberCoroutineScope()
        // The room's pay state as the viewer enters it (or its pay mode opens): paid, its price and the viewer's pass.
        LaunchedEffect(receiver.roomId, access.kind) {
            runCatching { client.kRequest<PayRoomPrice>(HttpMethod.Post, "api/api/v2/live/pay_room_info", RoomIdRequest(receiver.roomId, receiver.roomId)) }
                .getOrNull()?.data?.takeIf { it.status != 0 }?.let { info ->
                    receiver.updateState(receiver.currentState().let {
                        it.copy(kind = if (it.kind == 0) info.status else it.kind, count = maxOf(it.count, info.value), options = PayRoomInfo(onetimeCount = info.price))
                    })
                }
        }
        if (access.kind == 0 || access.count > 0 || closed.value) return
        val content = remember(receiver) {
            ComposeLambda2(receiver, { closed.value = true }) { _ ->
                scope.launch {
                    runCatching { client.kRequest<ApiNothing>(HttpMethod.Post, "api/api/v2/live/buy_pay_room", BuyPayRoomRequest(receiver.roomId, receiver.currentState().payInfo.ordinal)) }
                        .onSuccess { if (it.isSuccess()) receiver.applyChange(receiver.currentState().kind, 1) else ToastPresenter.show(it.message) }
                        .onFailure { ToastPresenter.show(it.toAppException().message) }
                }
            } as @Composable () -> Unit
        }
        Dialog(onDismissRequest = { closed.value = true }) { content() }
    }
}
