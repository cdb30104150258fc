/*
 * Supplies the back-stack navigator for the video screens. It provides a composition local that
 * defaults to VideoNavigatorDefaultFactory, and a remembered navigator whose back stack starts at
 * VideoNavKey.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.rememberNavBackStack

val LocalVideoNavigator: ProvidableCompositionLocal<BackStackNavigator> =
    compositionLocalOf<BackStackNavigator> { VideoNavigatorDefaultFactory }

@Composable
fun rememberVideoNavigator(): BackStackNavigator {
    val backStack = rememberNavBackStack(VideoNavKey)
    // Keyed on backStack, so recompositions reuse one navigator until the back stack instance
    // changes.
    return remember(backStack) { BackStackNavigator(backStack) }
}
