package unnamed

import java.util.function.Predicate

/**
 * The predicate a `removeIf { }` hands on: an entry is removed when [block] answers true for it.
 * [kind] tells which call site made it; every kind tests the same way (BackStackPredicate is the same test).
 */
open class ConditionalRemover(private val block: (Any?) -> Any?, private val kind: Byte) : Predicate<Any?> {
    override fun test(t: Any?): Boolean = block(t) as Boolean
}
