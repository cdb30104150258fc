/*
 * Backs a paid-room price dialog. On creation it loads the price list, publishes it to listState
 * and preselects the last price in state. SetPageIntent changes the selected price. ConfirmIntent
 * either writes that price into the shared AnchorPayRoomManager when the room is already paid, or
 * opens a paid room at that price and shows a result toast. The success callback runs only after a
 * price is stored or a room opens successfully.
 */
package unnamed

import android.view.Gravity
import com.obnolia.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 付费房间设置 ViewModel，负责房间状态和价格列表管理。
 */
@dagger.hilt.android.lifecycle.HiltViewModel(assistedFactory = PaidRoomViewModel.Factory::class)
class PaidRoomViewModel(
    private val isPaidRoom: Boolean,
    private val store: AnchorPayRoomManager,
    private val onSuccess: () -> Any?,
    private val repository: ApiService4,
) : BaseViewModel2() {
    /** The room's price dialog (ComposeLambdaHolder2 kind 26): its factory hands the room's paid-room store, the setting and the callback. */
    @dagger.assisted.AssistedInject constructor(
        @dagger.assisted.Assisted store: AnchorPayRoomManager,
        @dagger.assisted.Assisted isPaidRoom: Boolean,
        @dagger.assisted.Assisted onSuccess: () -> Unit,
        repository: ApiService4,
    ) : this(isPaidRoom, store, onSuccess, repository)

    @dagger.assisted.AssistedFactory
    interface Factory {
        fun create(store: AnchorPayRoomManager, isPaidRoom: Boolean, onSuccess: () -> Unit): PaidRoomViewModel
    }


    // 房间状态（是否付费房间、当前选中价格）
    private val _state = MutableStateFlow(PaidRoomState(isPaidRoom = isPaidRoom))
    val state: StateFlow<PaidRoomState> = _state.asStateFlow()

    // 价格列表加载状态
    private val _listState = MutableStateFlow<PosterLoadingState>(PosterIdleState)
    val listState: StateFlow<PosterLoadingState> = _listState.asStateFlow()

    init {
        // Runs during construction, so the price fetch starts as soon as the ViewModel exists.
        handleIntent(LoadIntent)
    }

    /**
     * 处理页面意图
     */
    fun handleIntent(intent: PageIntent) {
        when (intent) {
            LoadIntent -> launchSafe { loadData() }
            is SetPageIntent -> {
                // Replaces the whole state object and changes only the price.
                _state.value = PaidRoomState(isPaidRoom = _state.value.isPaidRoom, price = intent.price)
            }

            ConfirmIntent -> {
                // Branches on the constructor flag, not on state.isPaidRoom. Both start equal, and
                // nothing here changes the flag in state.
                if (isPaidRoom) {
                    val price = state.value.price
                    store.selectedPrice.intValue = price
                    onSuccess()
                } else {
                    launchSafe { openPaidRoom() }
                }
            }

            else -> Errors.unreachable()
        }
    }

    /**
     * 拉取可用房间价格列表
     */
    internal suspend fun loadData() {
        var result: Result<List<RoomPrice>> = runCatching {
            val response = repository.fetchFvResource()
            // 1001：会话失效，先通知再抛出
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // A showType of 2 selects an alert. Any other value selects a toast.
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.message, displayType)
            }
            // A null payload counts as a failure even when the response reports success.
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }
        // 失败时记录日志并转换为统一异常
        result.exceptionOrNull()?.let { error ->
            result = runCatching {
                AppLog.tag("API")
                AppLog.error(error)
                throw error.wrap()
            }
        }
        result.onFailure {
            _listState.value = PosterErrorState(it.wrap().message)
        }
        result.onSuccess {
            val items = it.map { RoomPriceItem(it.name, it.amount) }
            val ds = CartMapper.map(items)
            _listState.value = PosterListState(ds)
            // Preselects the last listed price, and an empty list gives 0. For example, amounts 6,
            // 12 and 30 select 30.
            val price = it.lastOrNull()?.amount ?: 0
            _state.value = PaidRoomState(isPaidRoom = _state.value.isPaidRoom, price = price)
        }
    }

    /**
     * 开启付费房间
     */
    private suspend fun openPaidRoom() {
        // Repeats the check made in handleIntent, so this path never reopens a room that is
        // already paid.
        if (isPaidRoom) {
            return
        }
        val price = state.value.price
        val result = store.openPayRoom(price)
        // Failure shows a centred error toast and skips onSuccess.
        if (result.isFailure) {
            val toast = ToastOptions()
            toast.text = "开启付费房失败"
            toast.style = ToastStyle(R.layout.toast_error, Gravity.CENTER)
            Toasts.show(toast)
        }
        result.onSuccess {
            val toast = ToastOptions()
            toast.text = "已开启付费房"
            toast.style = ToastStyle(R.layout.toast_success)
            Toasts.show(toast)
            // Runs after the success toast, so the caller is notified only once the room has
            // opened.
            onSuccess()
        }
    }
}
