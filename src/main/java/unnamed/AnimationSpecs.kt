/*
 * Holds shared spring settings: a low-bouncy, low-stiffness Float spring and a default transition
 * spec taken from SlideAnimator.SPRING.
 */
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object AnimationSpecs {
    val bouncySpring: SpringSpec<Float> = spring(
        dampingRatio = Spring.DampingRatioLowBouncy,
        stiffness = Spring.StiffnessLow,
    )

    private val softSpring: SpringSpec<Float> = spring(
        dampingRatio = 0.35f,
        stiffness = Spring.StiffnessLow,
    )

    val defaultTransitionSpec = SlideAnimator.SPRING
}
