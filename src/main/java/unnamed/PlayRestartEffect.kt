/*
 * Runs playback for one play state. When play resumes after a pause with restartOnPlay set, it
 * first snaps progress back to the clip's start. Then, while playing, it animates from the current
 * progress with the supplied parameters.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun playRestartEffect(isPlaying: Boolean, restartOnPlay: Boolean, animatable: AnimatedOffsetSource, composition: LottieCompositionHolder, iterations: Int, reverseOnRepeat: Boolean, actualSpeed: Float, clipSpec: ClipSpec?, cancellationBehavior: IterationEvent, useCompositionFrameRate: Boolean, wasPlaying: MutableState<Boolean>) {
    // When playback starts again after a pause, jump back to the start of the clip first.
    if (isPlaying && !wasPlaying.value && restartOnPlay) {
        val currentComposition = animatable.composition
        val currentClipSpec = animatable.clipSpec
        val speed = animatable.speed
        // The reset point depends on direction. For example, with speed -1 and a clip max of 0.8,
        // progress resets to 0.8. With no composition and positive speed, it resets to 0.
        val resetProgress = when {
            currentComposition == null -> if (speed < 0.0f) 1.0f else 0.0f
            speed < 0.0f -> currentClipSpec?.maxProgress() ?: 1.0f
            else -> currentClipSpec?.minProgress() ?: 0.0f
        }
        val snapComposition = animatable.composition
        val hasProgressChanged = resetProgress != animatable.progress
        animatable.snapTo(snapComposition, resetProgress, 1, hasProgressChanged)
    }
    // Updated before animate suspends, so the next call detects the paused-to-playing transition
    // correctly.
    wasPlaying.value = isPlaying
    if (isPlaying) {
        // After a restart this is the reset value; otherwise playback continues from wherever it
        // paused.
        val startProgress = animatable.progress

        animatable.animate(
            composition = composition,
            iteration = animatable.iteration,
            iterations = iterations,
            reverseOnRepeat = reverseOnRepeat,
            speed = actualSpeed,
            clipSpec = clipSpec,
            initialProgress = startProgress,
            useCompositionFrameRate = useCompositionFrameRate,
            continueFromPreviousAnimate = false,
            cancellationBehavior = cancellationBehavior
        )
    }
}
