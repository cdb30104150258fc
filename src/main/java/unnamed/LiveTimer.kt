/*
 * Counts elapsed seconds: startTimer zeroes the recorder's count, then launches a loop on its
 * scope adding one per second.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

interface LiveTimer {
    fun stopTimer()

    fun startTimer() {
        val jy = this as LiveTimeRecorder
        // Repeat calls while a job is set leave the running count alone.
        if (jy.timerJob != null) return
        jy.seconds.intValue = 0
        AppLog.tag("LiveTimeRecorder")
        AppLog.debug("startTimer initialSeconds: 0")
        jy.timerJob = jy.scope.launch {
            while (true) {
                delay(1_000L)
                val next = jy.seconds.intValue + 1
                jy.seconds.intValue = next
            }
        }
    }
}
