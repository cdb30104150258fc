package unnamed

import androidx.compose.runtime.Composer

/**
 * Merged composable lambda bodies; [kind] picks the body. The first commit holds only the holder that creates
 * it, ComposableSingletons5 with kinds 9 and 10. Kind 10 is the content of the navigation entry that
 * MultiTransformFunction (kind 22) builds for any key; nothing tells what either draws.
 */
class ComposableSingletonContent(@JvmField val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        // Kinds 9 and 10 draw nothing: their bodies are not in the first commit.
    }
}
