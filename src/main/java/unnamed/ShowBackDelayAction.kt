/*
 * Suspending action that waits one second and then sets showBack to true. If the scope is
 * cancelled during the delay, the write is skipped.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowBackDelayAction(
    private val showBack: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        showBack.value = true
    }
}
