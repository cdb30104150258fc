/*
 * Routes navigation requests to whichever navigator is bound, queuing them under one lock while
 * none is bound and replaying them in order once one is set through onChange. While the session
 * state is a SessionState, a request whose key class is not in the allow list is sent to
 * HomeNavKey instead. Construction also registers the instance as ToastPresenter's navigator.
 */
package unnamed

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class PendingNavDispatcher @Inject constructor(val navigationState: UserSessionManager) {
    var navigator: NavDisposable? = null
    val lock = Any()

    val pendingActions = ArrayDeque<PendingAction>()

    val events = MutableSharedFlow<PendingAction>(replay = 0, extraBufferCapacity = 32)  // buffer满的话阻塞

    val allowList = AllowedNavKeys()

    init {
        ToastPresenter.navigator = this
    }

    /**
     * Running the action while holding lock means a dispatch cannot slip in between binding a
     * navigator and draining the queue, so earlier queued actions always run first.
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

    /** The back stack of the bound nav host, or null while none is bound. */
    val backStack: NavBackStack<NavKey>? get() = (navigator as? NavBackStackEffect)?.stack

    /** Binding a navigator runs the actions queued while none was bound, in order. */
    var onChange: NavDisposable?
        get() = navigator
        set(value) = synchronized(lock) {
            navigator = value
            while (value != null && pendingActions.isNotEmpty()) pendingActions.removeFirst().invoke(value)
        }

    fun dispatch(key: NavKey, callback: NavCallback) = navigate(key, callback)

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
