/*
 * Wraps refresh() in a suspend lambda with a CoroutineScope receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun HomeTabRefreshStore.suspendHomeTabRefresh(): suspend CoroutineScope.() -> Unit = {
    refresh()
}
