package unnamed

import androidx.compose.runtime.Composer

/**
 * Merged composable lambda bodies; [kind] picks the body. The first commit holds only the holder that creates
 * it, ComposableSingletons8 (its effectLambda) with kind 10, and no code shows that lambda.
 */
class ComposableBlock(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Draws nothing: its body is not in the first commit.
    }
}
