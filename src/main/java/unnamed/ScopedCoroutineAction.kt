/*
 * Starts loadRoom in a child coroutine while loadAccount runs, and returns only after both finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private suspend fun scopedCoroutineAction(moduleRouter: CoroutineHost) {
    coroutineScope {
        launch { moduleRouter.loadRoom() }
        moduleRouter.loadAccount()
    }
}
