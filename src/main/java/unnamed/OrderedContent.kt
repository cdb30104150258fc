package unnamed

import androidx.navigation3.runtime.NavKey

/** An animated content state with its place in a sequence: SwitchLambda3 5 slides forward when the target's [order] is greater. */
interface OrderedContent {
    val order: Int
}

/** A back-stack key that SwitchLambda3's predicate 21 matches. */
interface SelectedNavKey : NavKey

/** A back-stack key that SwitchLambda3's predicates 28 and on match. */
interface TargetNavKey : NavKey
