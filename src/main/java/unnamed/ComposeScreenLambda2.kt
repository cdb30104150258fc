package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable bodies of one argument merged into one class; [kind] picks the body: 8 is the guild list's title bar
 * action (the question mark), 9 the guild search's result (a [SearchState]) with its join button. Both send their taps
 * to [onAction].
 */
class ComposeScreenLambda2(private val onAction: Function1<*, Unit>, private val kind: Byte) : @Composable (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(arg: Any?) {
        when (kind.toInt()) {
            8 -> QuestionMarkBtn(onAction as (ListUiAction2) -> Unit)
            else -> if (arg is UnionSuccess) {
                guildComponent(arg.union, Modifier) { (onAction as (ResultUiAction) -> Unit)(JoinGuild(arg.union)) }
            }
        }
    }
}
