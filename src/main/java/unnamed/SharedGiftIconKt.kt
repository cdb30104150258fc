/*
 * Shows a remote image as a shared element keyed by its URL, so an icon with the same URL
 * elsewhere animates between the two places. Both scopes are read from composition locals, so
 * callers must provide them.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale

@Composable
fun SharedGiftIcon(imageUrl: String, visible: Boolean, modifier: Modifier) {
    val sharedScope = SharedTransitionLocals.LocalSharedTransitionScope.current
    val animatedVisibilityScope = SharedTransitionLocals.LocalAnimatedVisibilityScope.current
    with(sharedScope) {
        val state = rememberSharedContentState(key = "gallery_gift_icon_$imageUrl")
        Box(
            modifier = modifier.sharedElement(sharedContentState = state, animatedVisibilityScope = animatedVisibilityScope),
            contentAlignment = Alignment.TopStart
        ) {
            // Hidden through alpha rather than removed, so the image stays composed and keeps its
            // size for the transition.
            remoteImage(imageUrl, Modifier.matchParentSize().graphicsLayer { alpha = if (visible) 1f else 0f }, contentScale = ContentScale.Fit)
        }
    }
}
