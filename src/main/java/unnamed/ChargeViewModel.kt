package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The recharge page (TopUpScreen): the backend's charge items, the chosen item, payment method and
 * agreement, and the diamond balance. Charging creates an order and pays it through the chosen
 * channel ([PayOrderService]); the balance is read again afterwards.
 */
@HiltViewModel
class ChargeViewModel @Inject constructor(
    private val repository: RechargeRepository,
    private val payOrderService: PayOrderService,
) : BaseViewModel2() {
    private val _uiState = MutableStateFlow(ChargeUiState())
    val uiState: StateFlow<ChargeUiState> = _uiState.asStateFlow()

    private val sending = MutableStateFlow(false)
    /** Whether an order is being created and paid. */
    val isSending: StateFlow<Boolean> = sending.asStateFlow()

    /** The diamond balance, as the balance card shows it. */
    val activityName: StateFlow<String> = repository.userInfoFlow
        .map { (it?.balance ?: 0).toString() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "0")

    /** The charge items ([ChargeItemData]) of the backend's recharge goods. */
    val items: StateFlow<ItemList> = repository.chargeItemsFlow
        .map { list -> list.map { ChargeItemData(it.id.toInt(), it.coin.toInt(), it.cash.toInt()) }.toImmutableList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Any?>().toImmutableList())

    init {
        launchSafe { repository.refreshRechargeGoods() }
        launchSafe { repository.fetchUserAccount() }
    }

    fun onEvent(event: Any) {
        when (event) {
            is ProtocolState -> _uiState.update { ChargeUiState.copy(it, false, event.checked, false, null, null, null, null, null, false, 0x3FD) }
            is ProtocolLinkClick -> _uiState.update { ChargeUiState.copy(it, false, false, false, null, null, event.link as ChargeOption, ChargeMoneyType.FIXED, null, false, 0x33F) }
            is ProtocolLinkOpen -> _uiState.update { ChargeUiState.copy(it, false, false, false, null, event.target, null, null, null, false, 0x3EF) }
            is ContextCommand -> launchSafe { sendCommandCoroutine(event) }
        }
    }

    /**
     * Charges the chosen item with the chosen payment method. Nothing is ordered until the
     * agreement is accepted and an item is chosen; a failed order or payment shows its message.
     */
    suspend fun sendCommand(context: Context, custom: Boolean) {
        val state = uiState.value
        if (!state.checkedState) {
            ToastPresenter.show("请阅读并同意《用户充值协议》")
            return
        }
        val item = state.selected ?: run {
            ToastPresenter.show(R.string.account_top_up_hint)
            return
        }
        if (sending.value) return
        sending.value = true
        _uiState.update { ChargeUiState.copy(it, true, false, false, null, null, null, null, null, false, 0x3FE) }
        try {
            val description = "充值${item.coin}钻石"
            val price = item.cash.toString()
            val result = when (state.paymentMethod) {
                PaymentMethod.ALI -> payOrderService.payAli(context, PayScene.RECHARGE, price, item.coin, description)
                PaymentMethod.WECHAT -> payOrderService.payWechat(PayScene.RECHARGE, price, item.coin, description)
                PaymentMethod.DOUYIN -> payOrderService.payDouyin(context, PayScene.RECHARGE, price, item.coin, description)
                PaymentMethod.BANK -> Result.failure(IllegalArgumentException("不支持的支付方式"))
            }
            // A refusal the pay steps word themselves (未成年模式不可购买, the amount's checks) keeps its own words, not 未知错误.
            result.onFailure { ToastPresenter.show(CommonUtils.toAppException(it).let { e -> if (e is UnknownException) it.message else e.message } ?: "支付失败") }
            repository.fetchUserAccount()
        } finally {
            sending.value = false
            _uiState.update { ChargeUiState.copy(it, false, false, false, null, null, null, null, null, false, 0x3FE) }
        }
    }

    fun back() = ToastPresenter.back()

    /** The recharge records (the bill's top-up tab). */
    fun openBill() = ToastPresenter.navigate(BillTopUpKey)
}
