/*
 * A suspending block that applies a composition, progress and iteration to the animated state,
 * then stops playback.
 */
package unnamed

class AnimationStateContinuation(
  private val owner: AnimatedOffsetState,
  private val composition: LottieCompositionHolder,
  private val progress: Float,
  private val iteration: Int,
  private val resetLastFrameNanos: Boolean,
) : suspend () -> Unit {
  override suspend fun invoke() {
    owner.compositionState.value = composition
    owner.updateProgress(progress)
    owner.iterationState.value = iteration
    owner.updatePlaying(false)
    if (resetLastFrameNanos) {
      // Runs only when resetLastFrameNanos is set; otherwise the earlier frame time is kept.
      owner.lastFrameNanosState.value = Long.MIN_VALUE
    }
  }
}
