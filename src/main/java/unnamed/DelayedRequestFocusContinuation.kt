/*
 * Requests focus after a 200 ms delay; cancelling the coroutine during the delay skips the
 * request.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

suspend fun FocusRequester.requestFocusDelayed() {
  delay(200.milliseconds)
  requestFocus()
}
