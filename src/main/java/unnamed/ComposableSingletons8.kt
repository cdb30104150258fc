/*
 * Holds one composable lambda, created once with a fixed key and untracked, wrapping
 * ComposableBlock(10) for reuse.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons8 {
    @JvmField
    val effectLambda: ComposableLambda = composableLambdaInstance(
        2082139670,
        false,
        ComposableBlock(10)
    )

}
