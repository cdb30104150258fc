package unnamed

import androidx.navigation3.runtime.NavKey

/** A back-stack key that the pop predicates keep (LambdaDispatcher6 15 to 26, SwitchLambda3 20 to 27): every other key above it is removed. */
interface ExcludedNavKey : NavKey

/** The share page's key; [argument] is what is shared. The pop predicates remove it (LambdaDispatcher6 27 on, ValueMapper 0 and 1). */
data class NavRouteShare(@JvmField val argument: Any?) : NavKey
