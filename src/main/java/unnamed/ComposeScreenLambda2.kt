package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composable bodies of one argument merged into one class; [item] picks the body: 8 is the guild list's title bar
 * action (the question mark), 9 the guild search's result (a [SearchState]) with its join button, both sending their
 * taps to [onMenuClick]; 19 and 26 are the party and audio certification forms' submit button (DispatchLambda10 kinds 7
 * and 8), the video form's (ComposeScreenLambda's last body); the settings home's about row (5) opens 关于我们.
 */
class ComposeScreenLambda2(private val onMenuClick: Function1<*, Any?>, private val item: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Composer, changed: Int) = (@Composable {
        when (item) {
            8 -> QuestionMarkBtn(onMenuClick as (ListUiAction2) -> Unit)
            9 -> if (p1 is UnionSuccess) {
                guildComponent(p1.union, Modifier) { (onMenuClick as (ResultUiAction) -> Unit)(JoinGuild(p1.union)) }
            }
            19, 26 -> ComposeScreenLambda(onMenuClick as (Any?) -> Unit, item.toByte())(p1)
            else -> ItemAbout(onAboutClick = { ToastPresenter.navigate(AboutUsRoute) })
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}
