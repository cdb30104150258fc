/*
 * Runs an Invoker4, built from the captured barrier with a null completion, inside a new
 * coroutineScope; the scope passed in is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CoroutineScopeLauncher5(v0: ModelBarrier) : suspend (CoroutineScope) -> Unit {

    private val barrier: ModelBarrier = v0

    override suspend operator fun invoke(scope: CoroutineScope) {
        coroutineScope(Invoker4(barrier, null))
    }
}
