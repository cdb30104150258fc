/*
 * Animates a float Animatable to 1 with a default spring, suspending until the animation settles
 * or is interrupted.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun Animatable<Float, AnimationVector1D>.springAnimate(){
    animateTo(1.0f , spring())}
