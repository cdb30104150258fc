/*
 * Runs at most one countdown job at a time. schedule returns early while counter is above zero.
 * Otherwise it cancels any earlier job and launches smsCountdownCoroutine with this scheduler, and
 * that coroutine can read limit and counter.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CountdownJobScheduler(
    val scope: CoroutineScope,
    val limit: Int = 59
) {
    var job: Job? = null
    val counter: MutableIntState = mutableIntStateOf(0)

    fun schedule() {
        if (counter.intValue > 0) return
        job?.cancel()
        job = scope.launch { smsCountdownCoroutine(this@CountdownJobScheduler) }
    }
}
