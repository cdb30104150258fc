package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable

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
