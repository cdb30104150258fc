/*
 * Sends a recommend request and reports the outcome only through toasts. requestRecommend runs the
 * call inside runCatching: code 1001 notifies SessionExpiredHandler, other non-success codes and
 * missing data throw, and each failure is logged under the API tag and rethrown as an
 * AppException. One error toast or one success toast follows.
 */
package unnamed

import android.view.Gravity
import com.obnolia.app.R

/** 推荐请求 */
class RecommendRequest(
    val key: String,
    val apiService: ApiServiceHolder
) : BaseViewModel2() {
    /** The room the request is about: LoadStateCoroutine2 reads [key] under this name. */
    val roomId get() = key

    /** 请求方法 */
    suspend fun requestRecommend(
        key: Int,
        s: String
    ) {
        runCatching {
            // Here key is the Int parameter, which shadows the class's String key property.
            val result = apiService.recommend(
                FeedbackRequest(s, key)
            )

            // Checked before isSuccess, so the session handler runs for this code before the call
            // fails.
            if (result.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(result.message)
                throw ApiErrorException(result.message)
            }

            if (result.isSuccess()) {
                result.data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                // A displayType of 2 selects an alert, and any other value selects a toast.
                throw ApiException(
                    result.code,
                    result.message,
                    if (result.displayType == 2) ErrorDisplayMode.ALERT else ErrorDisplayMode.TOAST
                )
            }
        }.recoverCatching { throwable ->
            val logger = AppLog.logger
            logger.tag("API")
            logger.e(throwable)
            // 确保异常是 AppException
            throw throwable.toAppException()
        }.onFailure {
            ToastPresenter.showToast(
                ToastBuilder().apply {
                    message = "推荐失败:" + it.toAppException().message
                    layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
                }
            )
        }.onSuccess {
            ToastPresenter.showToast(
                ToastBuilder().apply {
                    message = "已推荐"
                    layout = ToastLayout(R.layout.toast_success)
                }
            )
        }
    }
}
