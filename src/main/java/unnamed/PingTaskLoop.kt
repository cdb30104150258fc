/*
 * Runs a repeating ping through the scheduler. It reads the interval setting, waits one second,
 * then pings and sleeps for one interval at a time until the given scope is no longer active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class PingTaskLoop(
    private val scheduler: PingTaskScheduler
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        val settings = scheduler.service.settingsProvider.settings
        // Falls back to 120 seconds when the setting is absent.
        val pingInterval = settings.get<Int>(SettingKey.LIVE_PING_INTERVAL) ?: 120
        LoggerManager.forTag("PingTaskScheduler")
        LoggerManager.debug("Starting ping task with interval: ${pingInterval}s")
        delay(1000.milliseconds)
        while (coroutineScope.isActive) {
            scheduler.ping()
            delay(pingInterval.seconds)
        }
    }
}
