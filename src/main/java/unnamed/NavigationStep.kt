package unnamed

import androidx.compose.runtime.Composer

/**
 * Merged composable lambda bodies; [kind] picks the body. The first commit holds only the holder that creates
 * it, ComposableLambdas2 with kind 23, and no code shows that lambda.
 */
class NavigationStep(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Draws nothing: its body is not in the first commit.
    }
}
