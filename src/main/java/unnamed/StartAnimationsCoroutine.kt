/*
 * Each launch returns at once, so the caller does not wait for the animations; anchorX and anchorY
 * both target maxOffset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs 3 independent spring animations in parallel. */
internal fun SpringDragState.startAnimations(scope: CoroutineScope) {
    scope.launch { progressAnimation.animateTo(1f, offsetSpring) }
    
    scope.launch { anchorX.animateTo(maxOffset, bounceSpring) }
    
    scope.launch { anchorY.animateTo(maxOffset, settleSpring) }
}
