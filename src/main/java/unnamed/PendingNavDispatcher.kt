package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.flow.MutableSharedFlow

class PendingNavDispatcher(val navigationState: UserSessionManager) {
    var navigator: NavDisposable? = null
    val lock = Any()

    val pendingActions = ItemQueue()

    val events = MutableSharedFlow<PendingAction>(replay = 0, extraBufferCapacity = 32)  // buffer满的话阻塞

    val allowList = AllowedNavKeys()

    /**
     * Runs the action at once if a navigator is attached, else queues it; the lock makes the check
     * and the enqueue one step.
     */
    fun dispatchOrQueue(action: PendingAction) {
        synchronized(lock) {
            val n = navigator
            if (n != null) {
                action.invoke(n)
            } else {
                pendingActions.addLast(action)
            }
        }
    }

    var currentKey: NavKey? = null

    fun navigate(key: NavKey, callback: NavCallback) {
        val actual =
            if (navigationState.sessionStateFlow.value is SessionState) { // 该状态下不在允许列表中的页面都替换为 HomeNavKey
                val isSafe = allowList.classes.contains(key::class)
                if (isSafe) key else HomeNavKey
            } else {
                key
            }
        dispatchOrQueue(NavigationRequest(actual, callback))
    }
}
