/*
 * Fetches the account info through the repository and reports the result as a toast. A failure
 * shows a centered error toast with the described throwable. A success shows a success toast and
 * then reports AccountRestoredEvent.
 */
package unnamed

import android.view.Gravity
import com.obnolia.app.R
import kotlinx.coroutines.CoroutineScope

class RestoreAccountCoroutine(
    private val owner: CardRefresher,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = owner.accountRepository.fetchAccountInfo()
        result.exceptionOrNull()?.let { throwable ->
            ToastPresenter.show(
                ToastConfig().apply {
                    message = ComposeErrorFactory.describe(throwable)
                    layout = ToastLayout(
                        layoutRes = R.layout.toast_error,
                        gravity = Gravity.CENTER,
                    )
                },
            )
        }
        // A Result is either a failure or a success, so exactly one toast is shown for each call.
        if (result.isSuccess) {
            ToastPresenter.show(
                ToastConfig().apply {
                    message = "您已恢复账号"
                    layout = ToastLayout(layoutRes = R.layout.toast_success)
                },
            )
            ToastPresenter.onSuccess(AccountRestoredEvent)
        }

    }
}
