package unnamed

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import kotlin.reflect.KClass

/** The key to pop back to (inclusive) before a push, or null to push on top. */
typealias NavCallback = NavKey?

/** A navigator bound to [PendingNavDispatcher]. */
fun interface NavDisposable {
    fun navigate(key: NavKey, popUpTo: NavCallback)
}

/** A navigation waiting for, or run on, the bound navigator. */
fun interface PendingAction {
    fun invoke(navigator: NavDisposable)
}

class NavigationRequest(val key: NavKey, val popUpTo: NavCallback) : PendingAction {
    override fun invoke(navigator: NavDisposable) = navigator.navigate(key, popUpTo)
}

/** The navigator of AppNavHost: pushes onto its back stack. */
class NavBackStackEffect(val stack: NavBackStack<NavKey>, val dispatcher: PendingNavDispatcher) : NavDisposable {
    override fun navigate(key: NavKey, popUpTo: NavCallback) {
        if (popUpTo != null) {
            val index = stack.lastIndexOf(popUpTo)
            if (index >= 0) while (stack.size > index) stack.removeAt(stack.lastIndex)
        }
        stack.add(key)
    }
}

/** The pages that may be opened while logged out; others lead back to the launch screen. */
class AllowedNavKeys {
    val classes: Set<KClass<out NavKey>> = setOf(
        HomeNavKey::class, LoginNavKey::class,
        SmsLoginKey::class, PwdLoginKey::class, ResetPwdKey::class, CompleteProfileKey::class,
        Web2::class,
    )
}
