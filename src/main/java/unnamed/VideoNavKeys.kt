package unnamed

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable
import java.util.function.Predicate

/*
 * What the video host's navigator (BackStackNavigator) works with: its home key, a page opened by its
 * route, the throttle it keeps, and the small predicates it hands the back stack.
 */

/** VideoHostNavKey.Home: the video host's home, the root of its back stack. */
@Serializable data object VideoNavKey : NavKey

/** A page of the video host opened by its route ([argument]); SwitchFunction2 resolves it. */
@Serializable data class RouteKey(val argument: String) : NavKey

/** The navigator's root [key], its [backStack], and when it last navigated ([version], for the 300 ms throttle). */
class NavThrottle(@JvmField val key: NavKey, @JvmField val backStack: NavBackStack<NavKey>) {
    @JvmField var version: Long = 0L
}

/** A test over back-stack entries (BackStackNavigator.removeMatching). */
interface Invoker1 : (Any?) -> Any?

/**
 * Tests an entry against [key]: kind 0 is true for every entry but the root [key] (popping up to it),
 * kind 1 for the entry equal to [key] (the top, popped alone).
 */
class KeyMatcher(private val key: NavKey, private val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = if (kind.toInt() == 0) entry != key else entry == key
}

/** A Kotlin test as the java.util.function.Predicate that NavBackStack.removeIf takes. */
class PredicateAdapter(private val test: (Any?) -> Any?, private val kind: Byte) : Predicate<Any?> {
    override fun test(entry: Any?): Boolean = test.invoke(entry) as Boolean
}

/**
 * Small functions chosen by [kind]: 21 is true for a page opened by its route (BackStackNavigator drops
 * those before opening another); 28 and 29 are the content types of a grid's items and placeholders,
 * whose bodies are not in the first commit (no content type).
 */
class PredicateFactory(private val kind: Int) : Invoker1 {
    override fun invoke(entry: Any?): Any? = when (kind) {
        21 -> entry is RouteKey
        else -> null
    }
}

/** LocalVideoNavigator's default: reading it with no navigator provided fails, as the app's other locals do. */
val VideoNavigatorDefaultFactory: BackStackNavigator
    get() = throw IllegalStateException("No LocalVideoNavigator Provided")
