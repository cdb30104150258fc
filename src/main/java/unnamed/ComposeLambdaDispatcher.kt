package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer

/**
 * Merged composable lambda bodies; [kind] picks the body. Kind 28 is the gift box sheet's content window
 * insets (GiftBoxScreenKt), none, as the app's other sheets give them. Kinds 0, 1 and 2 are the lambdas of
 * ComposableSingletons3, ComposableSingletons6 and ButtonLambdas, which no code shows.
 */
class ComposeLambdaDispatcher(@JvmField val kind: Byte) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? = when (kind.toInt()) {
        28 -> WindowInsets(0, 0, 0, 0)
        // Kinds 0, 1 and 2 draw nothing: their bodies are not in the first commit.
        else -> Unit
    }
}
