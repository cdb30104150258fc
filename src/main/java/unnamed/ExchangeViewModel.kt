/*
 * Drives the exchange screen from one MutableStateFlow of ExchangeState. On creation, one
 * coroutine loads the balance source that matches exchangeType and a second loads the exchange
 * item list, both through ApiClient. Each balance loader fills in the balance, a label and a
 * default option built from the account's exchangeAllId. exchangeSelected then submits whatever
 * option the state currently holds. Request failures are rethrown into the enclosing launchSafe
 * call.
 */
package unnamed

import com.obnolia.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ExchangeViewModel(
    val exchangeType: ExchangeType,
    private val guildId: Int? ,
    private val exchangeRepository: ApiClient
): BaseViewModel2(){
    private val _uiState = MutableStateFlow(ExchangeState())
    /**
     * This is the same mutable flow as _uiState, so any holder can update state directly, while
     * uiState gives a read-only view.
     */
    @JvmField val state = _uiState
    val uiState = _uiState.asStateFlow()

    /**
     * The two launches run independently, so the balance and the items can arrive in either order.
     * Each update copies only its own fields, so neither result overwrites the other.
     */
    init {
        launchSafe {
            when(exchangeType) {
                ExchangeType.LIVE->loadBeans()
                ExchangeType.GUILD->loadYuanBalance()
                ExchangeType.INVITE_CASH_BACK->loadCashBalance()
                ExchangeType.INVITE_TOP_UP->loadBalance()
            }
        }
        launchSafe { loadExchangeItems() }
    }

    suspend fun loadBeans() {
        // The preselected option is the account's exchange-all id, so exchangeSelected can submit
        // without the user picking an item.
        exchangeRepository.getPointAccount().onSuccess { bean ->
            _uiState.update { state ->
                state.copy(
                    balance = bean.balance,
                    balanceLabel = "可用考拉豆：",
                    selected = ExchangeOption(id = bean.exchangeAllId, "全部兑换")
                )
            }
        }.onFailure { throw it }
    }

    suspend fun loadYuanBalance() {
        // With a null guildId, no guild request is made and the state keeps its defaults.
        val guildId = guildId ?: return
        exchangeRepository.getAgentProfit(guildId).onSuccess { cash ->
            _uiState.update { state ->
                state.copy(
                    balance = cash.balance,
                    balanceLabel = "可用金额(元)：",
                    selected = ExchangeOption(id = cash.exchangeAllId,"全部兑换")
                )
            }
        }.onFailure { throw it }
    }

    suspend fun loadCashBalance() {
        exchangeRepository.getRewardAccount().onSuccess { cash ->
            _uiState.update { state ->
                state.copy(
                    balance = cash.balance,
                    balanceLabel = "可用金额：",
                    selected = ExchangeOption(id = cash.exchangeAllId,"全部兑换")
                )
            }
        }.onFailure { throw it }
    }

    suspend fun loadBalance() {
        exchangeRepository.getCommissionAccount().onSuccess { cash ->
            _uiState.update { state ->
                state.copy(
                    balance = cash.balance,
                    balanceLabel = "可用金额：",
                    selected = ExchangeOption(id = cash.exchangeAllId,"全部兑换")
                )
            }
        }.onFailure { throw it }
    }

    suspend fun loadExchangeItems() {
        exchangeRepository.getExchangeList(exchangeType).onSuccess { items ->
            _uiState.update { state ->
                state.copy(items = CartMapper.map(items))
            }
        }.onFailure { throw it }
    }

    suspend fun exchangeSelected(){
        // When no option is selected, a warning toast is shown and no exchange request is sent.
        val selected = _uiState.value.selected ?: run {
            ToastPresenter.show(ToastBuilder().apply {
                message = "请选择一个兑换项"
                layout = ToastLayout(R.layout.toast_warn)
            })
            return
        }
        // On success only a toast is shown; the balance in state is not reloaded here.
        exchangeRepository.exchangeBalance(exchangeType, selected.id).onSuccess {
            ToastPresenter.show(ToastBuilder().apply {
                message = "兑换成功"
                layout = ToastLayout(R.layout.toast_success)
            })
        }.onFailure { throw it }
    }
}
