/*
 * Draws a full-width bar 52 dp high. The bold 16 sp title sits centred, and the action is pinned
 * to the end edge, where AnimatedVisibility animates it in or out as showAction changes.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A page's title bar: [title] in the middle, and [action] at the end while [showAction] holds. */
@Composable
fun TitleComponent(title: String, modifier: Modifier, showAction: Boolean, action: @Composable () -> Unit) {
    // The caller's modifier comes first, so any padding it carries adds to the 52 dp height
    // instead of cutting into it.
    Box(modifier.fillMaxWidth().height(52.dp)) {
        AppText(title, Modifier.align(Alignment.Center), style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold))
        AnimatedVisibility(showAction, Modifier.align(Alignment.CenterEnd)) { action() }
    }
}
