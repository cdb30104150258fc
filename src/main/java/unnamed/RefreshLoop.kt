package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the view model's refresh once.
class RefreshLoop(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Completes when checkAgreement() returns (the view model's one public suspend step, which its
     * init starts); nothing here repeats it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkAgreement()
    }
}
