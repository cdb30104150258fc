/*
 * Requests focus on the stored FocusRequester when invoked. The coroutine scope argument is
 * unused.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class FocusRequestSuspend(private val requester: FocusRequester) {
    suspend operator fun invoke(scope: CoroutineScope) {
        requester.requestFocus()
    }
}
