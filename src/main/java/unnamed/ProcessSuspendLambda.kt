/*
 * A suspend callable that ignores its scope argument and runs owner.process().
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProcessSuspendLambda(private val owner: ProcessOwner) {
    suspend operator fun invoke(scope: CoroutineScope): Unit = owner.process()
}
