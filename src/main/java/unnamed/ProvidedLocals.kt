/*
 * Holds four composition locals whose defaults come from DefaultFactoryLambda; secondaryLocal uses
 * kind 28 and the other three kind 27.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

object ProvidedLocals {

    val defaultLocal = compositionLocalOf(defaultFactory = DefaultFactoryLambda(27))

    val secondaryLocal = compositionLocalOf(defaultFactory = DefaultFactoryLambda(28))
    val tertiaryLocal = compositionLocalOf(defaultFactory = DefaultFactoryLambda(27))
    val quaternaryLocal = compositionLocalOf(defaultFactory = DefaultFactoryLambda(27))
}
