package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart entries of two buttons, as ComposableLambda3 (the restart lambdas of the bars' buttons) calls them from
 * Java: the changed flags, the button colour's packed value, the click and the composer. The buttons' bodies are not
 * in the first commit and nothing else calls them, so they draw nothing.
 */
object ActionButtons {
    @JvmStatic
    fun primaryButton(changed: Int, color: Long, onClick: () -> Unit, composer: Composer) = Unit

    @JvmStatic
    fun secondaryButton(changed: Int, color: Long, onClick: () -> Unit, composer: Composer) = Unit
}
