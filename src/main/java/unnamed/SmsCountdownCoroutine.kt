/*
 * Counts the scheduler's counter down once a second from its limit; a limit of zero or less
 * returns at once.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun smsCountdownCoroutine(scheduler: CountdownJobScheduler) {
    scheduler.counter.intValue = scheduler.limit

    while (scheduler.counter.intValue > 0) {
        delay(1.seconds)
        scheduler.counter.intValue--
    }
}
