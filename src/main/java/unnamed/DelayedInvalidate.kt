/*
 * Waits 120 ms, clears refreshJob, then either marks a pending redraw with current blur state or,
 * if attached, invalidates drawing.
 */
package unnamed

import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.delay

suspend fun BlurredDrawNode.delayedInvalidate() {
    delay(120)
    refreshJob = null
    pendingInvalidate = true
    if (cacheReady) {
        invalidatedRadius = blurRadius
        wasDirty = dirty
        pendingRedraw = true
    } else if (isAttached) {
        invalidateDraw()
    }
}
