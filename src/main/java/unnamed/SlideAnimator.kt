/*
 * Starts two animations on a shared TransformAnimState, one aimed at the incoming limit and one at
 * the outgoing limit, each in its own coroutine so they run side by side. The style byte chooses
 * between plain coroutine helpers and spring-driven ones. The entering flag decides which helper
 * receives which limit.
 */
package unnamed

import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * With a private constructor, the two companion constants are the only instances.
 */
class SlideAnimator private constructor(private val style: Byte) : SlideStrategy {

    companion object {
        @JvmField val SIMPLE = SlideAnimator(0)
        @JvmField val SPRING = SlideAnimator(1)
    }

    /**
     * Returns right after launching. Both animations keep running in coroutineScope and stop if
     * that scope is cancelled.
     */
    override fun animate(
        coroutineScope: CoroutineScope,
        transformAnimState: TransformAnimState,
        incomingLimit: Float,
        outgoingLimit: Float,
        entering: Boolean
    ) {
        when (style) {
            0.toByte() -> {
                if(entering) {
                    coroutineScope.launch { unnamed.SpringAnimator(transformAnimState, outgoingLimit).run() }
                    coroutineScope.launch { unnamed.DelayedAnimateTo(transformAnimState, incomingLimit).run() }
                }
                else {
                    coroutineScope.launch { unnamed.SlideTrailingIn(transformAnimState, incomingLimit).run() }
                    coroutineScope.launch { unnamed.SlideLeadingIn(transformAnimState, outgoingLimit).run() }
                }
            }
            else -> {
                // A damping ratio of 1.0 settles without overshoot. The 0.75 ratio on the second
                // spec lets that motion bounce slightly past its target before it settles.
                val animSpec = spring<Float>(dampingRatio = 1.0f, stiffness = 200.0f)
                val delayedSpec = spring<Float>(dampingRatio = 0.75f, stiffness = 200.0f)
                if(entering) {
                    coroutineScope.launch(block = unnamed.SpringAnimateLambda(transformAnimState, outgoingLimit, animSpec))
                    coroutineScope.launch { unnamed.DelayedSpringAnimation2(transformAnimState, incomingLimit, delayedSpec) }
                }
                else {
                    coroutineScope.launch { unnamed.HeadAnimateCoroutine(transformAnimState, incomingLimit, animSpec)(this) }
                    coroutineScope.launch { unnamed.delayedSpringAnimation(transformAnimState, outgoingLimit, delayedSpec) }
                }
            }
        }
    }
}
