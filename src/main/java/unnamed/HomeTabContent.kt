package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The page of the selected home tab: live rooms, messages or mine. */
@Composable
fun DefaultAccountSectionUpdate(
    getAnimatedCharacter: SharedTransitionScope,
    navKey: Int,
    liveContent: (Any) -> Unit,
    teenContent: (Int) -> Unit,
) {
    when (navKey) {
        0 -> LiveHomeScreen(liveContent)
        1 -> TeenModeScreen(teenContent)
        2 -> ProfileScreen(getAnimatedCharacter)
    }
}

/** One page of the live home pager: the main page first, then the posts feed or a live list by the tab's type. */
@Composable
fun HomeTabPage(tabs: HomeTabs, page: Int, onAction: (Any) -> Unit) {
    remember(onAction, tabs) { ContentLambda4(onAction, tabs) }.invoke(Unit, page)
}
