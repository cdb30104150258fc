/*
 * Shared animation defaults: a medium-low stiffness Float spring plus the default fade and scale
 * transitions.
 */
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

object SpringDefaults {
    val springSpec = spring<Float>(
        stiffness = Spring.StiffnessMediumLow
    )
    val fadeTransition = DefaultFadeTransition
    val scaleTransition = DefaultScaleTransition
}
