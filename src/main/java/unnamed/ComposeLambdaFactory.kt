package unnamed

import androidx.compose.runtime.Composer

/**
 * Merged composable lambda bodies; [kind] picks the body. The first commit holds only the holders that
 * create it (ComposableCacheA kinds 0 and 2, OverlayComposables 20, ComposableCacheB 24,
 * SheetComposableSingletons 28, ContainerLambdaHolder 29), and no code shows their lambdas.
 */
class ComposeLambdaFactory(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Every kind draws nothing: its body is not in the first commit.
    }
}
