package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing of a drag's progress (AnimationValueLambda's kinds 4 and 6): [postScale] maps a progress through [easing]. */
object EasingHolder {
    val Default: Easing = FastOutSlowInEasing

    fun postScale(easing: Easing, fraction: Float): Float = easing.transform(fraction)
}
