/*
 * Keeps a snapshot list of active ripples and draws each one as a filled circle. launchRipple adds
 * an entry and starts its animations on the entry's scope, using a callback built from this state
 * and the entry. drawRipples takes a ContentDrawScope and reads each entry's color, radius and
 * alpha.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RippleEffectState {

    /**
     * Snapshot state, so adding or removing entries is observed by whoever reads the list, such as
     * drawRipples.
     */
    val ripples: SnapshotStateList<RippleEntry> = mutableStateListOf()

    fun launchRipple(scope: CoroutineScope) {
        val ripple = RippleEntry(scope)
        // The entry is added before its animations start, so it can be drawn from its first frame.
        ripples.add(ripple)

        val callback = DispatchingLambda(kind = 2, firstArg = this, secondArg = ripple)
        val animations = RunAnimationsJob({ callback() }, ripple)

        ripple.scope.launch { animations(this) }
    }

    fun drawRipples(scope: ContentDrawScope) {
        for (ripple in ripples) {
            val color = ripple.color
            val progress = ripple.radius.value
            // radius.value scales half the width, so a 200 px wide area at 0.5 gives a 50 px
            // circle centred in the area.
            val radius = scope.size.width / 2f * progress
            scope.drawCircle(
                color = color,
                radius = radius,
                center = scope.center,
                alpha = ripple.alpha.value,
                style = Fill
            )
        }

    }

}
