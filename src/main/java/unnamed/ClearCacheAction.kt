/*
 * Clears one cache type through the view model's repository. On success it sets that type's size
 * field to "0K" and shows a success toast; on failure it shows an error toast and leaves the state
 * unchanged.
 */
package unnamed

import com.obnolia.app.R
import kotlinx.coroutines.flow.update

/** 清除指定类型的缓存：成功时把对应项置为 "0K" 并提示，失败时提示错误。 */
class ClearCacheAction(
    private val feedbackViewModel: FeedbackViewModel,
    private val type: CacheType,
) {
    suspend fun invoke() {
        feedbackViewModel.repository.clear(type).onSuccess {
            // Because the when's result becomes the new state, it must cover every CacheType
            // value.
            feedbackViewModel.mutableState.update { state ->
                when (type) {
                    CacheType.ANIMATIONS -> state.copy(animationsCache = "0K")
                    CacheType.TEMP -> state.copy(tempCache = "0K")
                    CacheType.COIL -> state.copy(coilCache = "0K")
                }
            }

            // The toast appears only after the state update.
            ToastPresenter.show(
                ToastBuilder().apply {
                    this.message = "Cache cleared"
                    this.layout = ToastLayout(R.layout.toast_success)
                }
            )
        }.onFailure {
            ToastPresenter.show(
                ToastBuilder().apply {
                    this.message = "Failed to clear cache"
                    this.layout = ToastLayout(R.layout.toast_error, 17)
                }
            )
        }
    }
}
