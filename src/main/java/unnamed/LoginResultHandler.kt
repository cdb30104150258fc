/*
 * Routes a login result: success exchanges its auth code, while failure or cancellation clears the
 * loading flag.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun LoginResultHandler(result: LoginResult, viewModel: LoginViewModel) {
    when (result) {
        is LoginSuccess -> {
            viewModel.exchangeAuthCode(result.authCode)
        }
        is LoginFailure, LoginCancelled -> {
            viewModel.mutableUiState.update {
                it.copy(isLoading = false)
            }
            // Failure throws only after the loading flag is cleared, so the toast below shows only
            // on cancellation.
            if (result is LoginFailure) {
                throw LoginException(result.code, result.message ?: "抖音登录失败")
            }
            ToastPresenter.show("取消抖音登录")
        }
        else -> {
            Errors.reportUnexpected()
            return
        }
    }
}
