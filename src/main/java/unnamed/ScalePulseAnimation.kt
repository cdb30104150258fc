/*
 * Plays a bounce: the scale jumps to 0.8, then springs back to 1.0, and the low damping ratio
 * makes it overshoot and wobble before settling.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal suspend fun ScalePulseAnimation(scale: Animatable<Float, AnimationVector1D>) {
    scale.snapTo(0.8f);
    scale.animateTo(
        targetValue = 1.0f,
        animationSpec = spring(dampingRatio = 0.2f, stiffness = 500.0f),
    );
}
