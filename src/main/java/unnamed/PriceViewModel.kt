/*
 * Keeps the state of a screen for two prices, jh and lz, and changes it only through dispatch.
 * Creating the view model loads the saved prices at once. DismissIntent sends the two current
 * inputs to the server, while DigitInput and DigitDelete rewrite inputLz and inputJh from typed
 * text. Both network calls share one path: code 1001 notifies SessionExpiredHandler and fails, any
 * other unsuccessful response becomes an ApiException, and missing data becomes an
 * EmptyDataException. Every failure is logged and mapped by ApiErrorMapper before an error toast
 * is shown, and only a success changes the state.
 */
package unnamed

import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PriceViewModel @Inject constructor(
    val repository: ApiService4,
    val session: UserSessionManager
) : BaseViewModel2() {
    /**
     * Only this view model writes the flow; the UI reads `state`.
     */
    val mutableState = MutableStateFlow(PriceState())
    val state: StateFlow<PriceState> = mutableState.asStateFlow()

    init {
        // Loading starts during construction, before any intent from the screen arrives.
        dispatch(LoadPrice)
    }

    fun dispatch(intent: PriceIntent) {
        when (intent) {
            LoadPrice -> launchTask { fetchPrice() }

            // DismissIntent saves rather than discards: updatePrice sends whatever inputs the
            // state holds when it runs.
            DismissIntent -> launchTask { updatePrice() }

            is DigitInput -> {
                // DigitInput writes inputLz; DigitDelete below writes inputJh with the same
                // filtering.
                val text = intent.text
                // Empty text resets the value to 0.
                if (text.isEmpty()) {
                    mutableState.update { it.copy(inputLz = 0) }
                } else {
                    val digits = StringBuilder()
                    // Characters that are not keys of InputCharsets.DIGITS.charMap are dropped.
                    // For example, if '1' and '2' are keys and 'a' is not, "1a2" becomes 12.
                    for (ch in text) {
                        if (InputCharsets.DIGITS.charMap.containsKey(ch.toString())) {
                            digits.append(ch)
                        }
                    }
                    // If no characters were kept, or the digits overflow Int, toIntOrNull gives
                    // null and the old value stays, unlike empty text, which gives 0. The check
                    // also rejects exactly 2147483647.
                    val num = digits.toString().toIntOrNull(10)
                    if (num != null && num < Int.MAX_VALUE) {
                        mutableState.update { it.copy(inputLz = num) }
                    }
                }
            }

            is DigitDelete -> {
                // DigitDelete writes inputJh, not inputLz.
                val text = intent.text
                if (text.isEmpty()) {
                    mutableState.update { it.copy(inputJh = 0) }
                } else {
                    val digits = StringBuilder()
                    for (ch in text) {
                        if (InputCharsets.DIGITS.charMap.containsKey(ch.toString())) {
                            digits.append(ch)
                        }
                    }
                    val num = digits.toString().toIntOrNull(10)
                    if (num != null && num < Int.MAX_VALUE) {
                        mutableState.update { it.copy(inputJh = num) }
                    }
                }
            }
        }
    }

    suspend fun fetchPrice() {
        // Every failure, including a failure in requireUserId and the SessionExpiredException
        // thrown after the handler is notified, ends up as a failed Result here.
        var result = try {
            val response = repository.fetchQuResource(ChannelRequest(session.requireUserId()))
            // Code 1001 is checked before isSuccess, so session expiry never becomes an
            // ApiException.
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    // showType 2 selects an alert; any other value selects a toast.
                    val mode = if (response.showType == 2) ErrorDisplayMode.ALERT else ErrorDisplayMode.TOAST
                    throw ApiException(response.code, response.message, mode)
                }
                val data = response.data ?: throw EmptyDataException("接口返回数据为空")
                Result.success(data)
            } else {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            // The mapped error replaces the original. Throwing and catching it here only wraps it
            // as a failure, and an exception from map itself is captured the same way.
            result = try {
                AppLog.tree.tag("API")
                AppLog.tree.error(error)
                throw ApiErrorMapper.map(error)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

        result.onSuccess { price ->
            mutableState.update {
                // A price counts as existing only when it is above 0. For example, jhPrice 0 and
                // lzPrice 50 give false and true.
                it.copy(
                    isJhPriceExist = price.jhPrice > 0,
                    isLzPriceExist = price.lzPrice > 0,
                    inputJh = price.jhPrice,
                    inputLz = price.lzPrice
                )
            }
        }
        // On failure the state is left unchanged.
        result.onFailure {
            val toast = ToastParams()
            toast.text = "获取已设置价格失败"
            toast.layout = ToastLayout(R.layout.toast_error, 17)
            ToastUtils.show(toast)
        }
    }

    suspend fun updatePrice() {
        // Both inputs are read once before the request, so edits made while it is in flight change
        // neither what is sent nor what is stored on success.
        val inputJh = state.value.inputJh
        val inputLz = state.value.inputLz
        var result = try {
            val response = repository.postJhRequest(JhRequest(inputJh, inputLz))
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    val mode = if (response.showType == 2) ErrorDisplayMode.ALERT else ErrorDisplayMode.TOAST
                    throw ApiException(response.code, response.message, mode)
                }
                val data = response.data ?: throw EmptyDataException("接口返回数据为空")
                Result.success(data)
            } else {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            result = try {
                AppLog.tree.tag("API")
                AppLog.tree.error(error)
                throw ApiErrorMapper.map(error)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

        // The response data is unused; the state is rebuilt from the inputs that were sent.
        result.onSuccess {
            val toast = ToastParams()
            toast.text = "更新成功"
            toast.layout = ToastLayout(R.layout.toast_success)
            ToastUtils.show(toast)
            // Sending inputJh 0 and inputLz 30 sets isJhPriceExist false and isLzPriceExist true.
            mutableState.update {
                it.copy(
                    isJhPriceExist = inputJh > 0,
                    isLzPriceExist = inputLz > 0,
                    inputJh = inputJh,
                    inputLz = inputLz
                )
            }
        }
        // A failed update leaves the inputs as typed, so the user can retry.
        result.onFailure {
            val toast = ToastParams()
            toast.text = "更新价格失败"
            toast.layout = ToastLayout(R.layout.toast_error, 17)
            ToastUtils.show(toast)
        }
    }
}
