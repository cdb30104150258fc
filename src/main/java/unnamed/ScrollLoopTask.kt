/*
 * Scrolls a lazy list forward 1.5 pixels about every 16 ms, looping forever until the calling
 * coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class ScrollLoopTask(private val lazyListState: LazyListState) {
    suspend fun run() {
        while (true) {
            delay(16.milliseconds)
            lazyListState.scroll {
                scrollBy(1.5f)
            }
        }
    }
}
