/*
 * Suspend function object whose invocation only calls enableMinorMode on the held view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelegatingSuspendContinuation(
    private val viewModel: MinorModeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.enableMinorMode()
    }
}
