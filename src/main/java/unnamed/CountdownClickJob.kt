/*
 * Advances a click countdown by one step per call, firing the click only once the counter reaches
 * zero or below.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun CountdownClickJob(onClick: () -> Unit, countDown: MutableIntState) {
    if (countDown.intValue <= 0) {
        onClick()
    } else {
        delay(1000.milliseconds)
        countDown.intValue--
    }
}
