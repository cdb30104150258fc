/*
 * Fills the whole screen with a ConstraintLayout and passes both action callbacks, plus the
 * bullets and room read from composition locals, to AnchorLivingContent.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun AnchorLivingScreen(onAction: (Any?) -> Unit, onSecondaryAction: (Any?) -> Unit) {
    val bullets = CompositionLocals.localBullets.current
    val room = CompositionLocals.localRoom.current
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        AnchorLivingContent(onAction, onSecondaryAction, bullets, room)
    }
}
