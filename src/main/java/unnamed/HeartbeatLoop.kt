/*
 * Sends a PingMessage every 30 seconds while the scope is active and authenticated is true;
 * authenticated is checked again after each wait, so no ping goes out if it turned false during
 * the delay.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun IMServiceImpl.heartbeatLoop(scope: CoroutineScope) {
    while (scope.isActive && authenticated) {
        delay(30000.milliseconds)
        if (authenticated) sendMessage(PingMessage())
    }
}
