package unnamed

import androidx.compose.runtime.MutableState

// Progress animation job responsible for 5-second animation
class ProgressAnimationJob(
    private val progressAnimatable: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val isEnabled: MutableState<Boolean>
) {

    /**
     * If cancelled mid-animation, animateTo throws and isEnabled stays false. A tween always takes
     * the full 5000 ms from the current value.
     */
    suspend fun run() {
        // Animate for exactly 5 seconds (5000ms)
        // Use linear easing for consistent speed
        progressAnimatable.animateTo(
            targetValue = TargetExecutionTime,
            animationSpec = androidx.compose.animation.core.tween(
                durationMillis = AnimationDurationMs,
                easing = androidx.compose.animation.core.LinearEasing
            )
        )

        // Animation completed - mark as enabled
        isEnabled.value = true
    }

    private companion object {
        /**
         * 1.0f is full progress.
         */
        const val TargetExecutionTime = 1.0f
        const val AnimationDurationMs = 5000 // 5秒
    }
}
