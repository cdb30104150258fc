package unnamed

import androidx.compose.runtime.Composer

/**
 * Merged composable lambda bodies; [kind] picks the body. The first commit holds only the holders that create
 * it, ComposableSingletons7 with kinds 12 and 13 and ComposableLambdas with 21 and 22, and no code shows those
 * lambdas.
 */
class ComposableLambdaWrapper(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Draws nothing: its body is not in the first commit.
    }
}
