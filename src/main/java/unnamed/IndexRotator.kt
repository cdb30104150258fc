/*
 * Advances indexState by one every four seconds, wrapping after list.size - 1, until the coroutine
 * is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class IndexRotator(private val list: AssetSpec, private val indexState: MutableIntState) {
    suspend fun run() {
        while (true) {
            delay(4000.milliseconds)
            indexState.intValue = (indexState.intValue + 1) % list.size
        }
    }
}
