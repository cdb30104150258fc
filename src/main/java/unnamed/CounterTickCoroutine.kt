/*
 * Advances the recorder's seconds count while the given scope stays active; stopping comes from
 * cancelling that scope.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 每 1010 毫秒将 seconds 加一，直到协程不再活跃
 */
class CounterTickCoroutine(private val recorder: LiveTimeRecorder) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(1010.milliseconds)
            // The first increment only lands after the first full delay.
            recorder.seconds.intValue += 1
        }
    }
}
