/*
 * Loads the configuration for viewModel.targetId through the repository and writes the result into
 * viewModel.state. It marks loading before the call and clears it again in each branch of the
 * result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadStateCoroutine(private val viewModel: AdjustRatioViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(isLoading = true, errorMessage = null) }
        // A failure is turned into an app exception by CommonUtils, and only that exception's
        // message is kept.
        viewModel.repository.load(viewModel.targetId)
            .onFailure { e ->
                viewModel.state.update { state ->
                    state.copy(
                        isLoading = false,
                        errorMessage = CommonUtils.toAppException(e).message
                    )
                }
            }.onSuccess { result ->
                // The loaded parts must add up to the total, otherwise the configuration is rejected
                if (result.current + result.count ==  result.total) {
                    // Builds a new AdjustRatioState instead of copying, so any field not named
                    // here takes its constructor default.
                    viewModel.state.value = AdjustRatioState(
                        current = result.current,
                        total = result.total,
                        step = result.step,
                        count = result.count,
                        isLoading = false,
                        errorMessage = null
                    )
                } else {
                    // For example, current 30 and count 60 against a total of 100 fail the check,
                    // so the fixed error text is shown.
                    viewModel.state.update { state ->
                        state.copy(
                            isLoading = false,
                            errorMessage = "比例配置异常，请联系客服"
                        )
                    }
                }
            }
    }
}
