/*
 * Stacks the anchor's content over the room's cover in one full-size box, where the later child
 * draws on top.
 */
@file:JvmName("AnchorScreenContent")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The anchor's screen: the room's cover ([holder]) behind [content]. */
@Composable
fun AnchorScreen(holder: PlayerStateHolder, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier.fillMaxSize()) {
        // Must stay before content, or the cover would hide the anchor's controls.
        CoverBackground(holder)
        content()
    }
}
