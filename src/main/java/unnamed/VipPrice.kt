package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The VIP price page's state (PriceViewModel): the two prices as typed ([inputJh], [inputLz]) and
 * whether each is set on the backend.
 */
data class PriceState(
    val inputJh: Int = 0,
    val inputLz: Int = 0,
    val isJhPriceExist: Boolean = false,
    val isLzPriceExist: Boolean = false,
)

/** What PriceViewModel.dispatch takes: its own intents below and the shared DismissIntent (save). */
typealias PriceIntent = Any

data object LoadPrice

/** The text typed into the second price's field. */
data class DigitInput(val text: String)

/** The text typed into the first price's field. */
data class DigitDelete(val text: String)

/** The characters a price field keeps. */
enum class InputCharsets(val charMap: Map<String, Int>) {
    DIGITS((0..9).associateBy { it.toString() }),
}

/** The app's failure mapping under the name the price page calls it by. */
object ApiErrorMapper {
    fun map(error: Throwable): Throwable = CommonUtils.toAppException(error)
}

/** A toast as the price page builds it. */
typealias ToastParams = ToastBuilder

/** The price page's state as its screen (VipSetPriceScreen) takes it. */
typealias VipSetPriceState = PriceState

/**
 * The price page's body: the price typed for the members (inputLz, which [onPriceChange] sets through DigitInput), and
 * 保存, the page's view model's save (DismissIntent: set_vip_config, the room's monthly membership at that price).
 */
@Composable
fun VipSetPriceContent(state: PriceState, onPriceChange: (String) -> Unit, scope: CoroutineScope, padding: PaddingValues) {
    val viewModel = hiltViewModel<PriceViewModel>()
    Column(Modifier.padding(padding).padding(12.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        SetMemberContent(state.isLzPriceExist, state.inputLz, "会员价格", Modifier, onPriceChange)
        Text("保存", Modifier.throttleClick { viewModel.dispatch(DismissIntent) }.padding(12.dp), color = Color(0xFFF13E64), fontSize = 14.sp)
    }
}
