/*
 * Suspending callable that passes the activity of cmd, which must be an ActivityLoginCommand, to
 * the view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CommandActivityLambda(
    val loginViewModel: LoginViewModel,
    val cmd: LoginCommand
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loginViewModel.handleActivity(
            activity = (cmd as ActivityLoginCommand).activity
        )
    }
}
