/*
 * Wraps some content in a box that the user can drag sideways, snapping between a resting position
 * and a position 100 dp to the left. Dragging and flinging go through one remembered
 * AnchoredDraggableState, which owns the offset. The main content is drawn first, and the swipe
 * content after it. The swipe content is given a lambda that reads the state's offset only when
 * called, so it can position itself while the drag goes on.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun SwipeDeleteContainer(
    modifier: Modifier,
    swipeContent: @Composable (offset: () -> Float) -> Unit,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Anchors are built once per composition instance with the density of that first composition.
    // IDLE rests at 0 px and DELETE at a negative x, so only a leftward drag reaches it.
    val anchors = remember {
        DraggableAnchors {
            SwipeState.IDLE at 0f
            // For example, at density 2.0 the DELETE anchor sits at -200 px.
            SwipeState.DELETE at -with(density) { 100.dp.toPx() }
        }
    }
    // The state is remembered so the offset survives recomposition. It starts at IDLE.
    val draggableState = remember {
        AnchoredDraggableState(
            initialValue = SwipeState.IDLE,
            anchors = anchors
        )
    }
    // At release, the positional threshold is half the distance between anchors. With anchors 200
    // px apart, a release past 100 px settles at the next anchor, and anything shorter springs
    // back, animated by the default tween.
    Box(
        modifier = modifier.anchoredDraggable(
            state = draggableState,
            orientation = Orientation.Horizontal,
            flingBehavior = AnchoredDraggableDefaults.flingBehavior(
                state = draggableState,
                positionalThreshold = { distance -> distance * 0.5f },
                animationSpec = tween()
            )
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn before swipeContent, so the swipe content paints on top of it within the
        // TopStart-aligned box.
        content()
        // The swipe content reads the current drag offset lazily
        swipeContent(
            remember { { draggableState.requireOffset() } }
        )
    }
}
