package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The one-argument form of the radio anchor screen's content that ComposableSingletonLambda calls with no
 * state (AnchorScreenContent(null)): with no screen state none of the prepare, living or closed contents
 * shows, so only the full-size box stands.
 */
@Composable
fun AnchorScreenContent(state: Any?) {
    Box(modifier = Modifier.fillMaxSize())
}
