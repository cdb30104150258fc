package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HostPointShopCartManager(private val httpProvider: ApiClientHolder) : ShopCartListener {
  private val cartState: MutableState<CartUiState> = mutableStateOf(CartUiState())

  override fun update(data: CartExtra) {
    // The cart shows only for a positive count; zero or negative hides it.
    cartState.value = cartState.value.create(
      visible = data.count > 0,
      title = data.title,
      id = data.id,
      code = data.code,
      label = data.label
    )
  }

  /**
   * 是否存在商品橱窗
   */
  private val hasShopInfo = mutableStateOf(false)

  @Composable
  fun drawIndicator(modifier: Modifier, onShowCart: (String) -> Unit) {
    val state = cartState.value
    // Keyed on this, onShowCart and the cart's id, so the click lambda keeps its identity across
    // recompositions until one changes; it hands on the cart's id.
    val onClick = remember(this, onShowCart, state.id) { { onShowCart(state.id) } }
    CartIndicator(
      indicatorContent = onClick,
      visible = state.visible,
      modifier = modifier
    )
  }

  @Composable
  fun drawTbIndicator(modifier: Modifier, onClick: (String) -> Unit) {
    val state = cartState.value
    // Shown only when the cart is visible and its item name passes isTbItem.
    val visible = state.visible && state.label.isPresent()
    val onClick = remember(this, onClick, state.label) { { onClick(state.label) } }
    TbIndicator(
      indicatorContent = onClick,
      visible = visible,
      modifier = modifier
    )
  }

  override fun hide() {
    cartState.value = cartState.value.hidden()
  }

  /**
   * 标识当前直播间是否存在商品橱窗
   */
  suspend fun fetchShopInfo(channelId: String) {
    // The returned Result is discarded, so failures other than cancellation never reach the caller; they only leave
    // hasShopInfo unchanged.
    runCatching {
      val request = ChannelRequest(channelId)
      val response = withContext(Dispatchers.IO) {
        fetch(httpProvider.api, ApiOptions.GET, request, FanIntegralData::class) {
          it.path = "api/live/live_room/get_score_shop_info"
        }
      }

      when {
        // Code 1001 is passed to the response handler before the call fails
        response.code == 1001 -> {
          SessionExpiredHandler.getInstance().onSessionExpired(response.msg)
          throw ApiErrorException(response.msg)
        }
        !response.isSuccess -> {
          // A displayType of 2 selects an alert; any other value selects a toast.
          val toastType = if (response.displayType == 2) ToastType.ALERT else ToastType.TOAST
          throw ApiException(response.code, response.msg, toastType)
        }
        else -> response.data ?: throw EmptyDataException("接口返回数据为空")
      }
    }.onFailure {
      if (it is CancellationException) throw it
    }.recoverCatching {
      // Failures are logged and converted, then left unhandled here
      LoggerProvider.tag("API")
      LoggerProvider.d(it)
      throw it.toAppException()
    }.onSuccess {
      // For example, show = 0 clears the flag and show = 3 sets it.
      hasShopInfo.value = it.show > 0
    }
  }
}
