/*
 * Animates a progress offset across repeated passes between optional bounds, and counts the passes
 * as pages. Each onFrame call turns the time since the previous frame into a step, scaled by
 * spec's duration and by signedSpeed. A step that overshoots the interval moves into later pages,
 * and the animation stops at lastPage. applyOffset sets rawOffset and the optionally frame-snapped
 * offset that getValue returns.
 */
package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

class AnimatedOffsetState : AnimatedOffsetSource {
    val isDragging = mutableStateOf(false)

    val currentPage = mutableStateOf(1)

    val targetPage = mutableStateOf(1)

    val isReversed = mutableStateOf(false)

    val bounds: MutableState<ProgressBounds?> = mutableStateOf(null)

    val speed: MutableState<Float> = mutableStateOf(1f)

    val snapToStep = mutableStateOf(false)

    /**
     * Odd pages keep the sign of speed; when isReversed is set, even pages run backward, so speed
     * 2 on page 2 gives -2.
     */
    val signedSpeed: State<Float> = derivedStateOf {
        val reverse = isReversed.value && (currentPage.value % 2 == 0)
        if (reverse) -speed.value else speed.value
    }

    val spec = mutableStateOf<LottieCompositionHolder?>(null)
    val rawOffset = mutableStateOf(0f)
    val offset = mutableStateOf(0f)
    /**
     * Long.MIN_VALUE marks that no frame has been seen yet, so the first onFrame call measures a
     * zero delta.
     */
    val lastFrameTime = mutableStateOf(Long.MIN_VALUE)
    /**
     * This is the edge a pass ends on: the max bound (default 1) for non-negative speed, the min
     * bound (default 0) for negative speed, or 0 with no spec.
     */
    val fraction: State<Float> = derivedStateOf {
        if (spec.value == null) 0f else if (speed.value < 0f) bounds.value?.minProgress() ?: 0f else bounds.value?.maxProgress() ?: 1f }
    val isSettled: State<Boolean> = derivedStateOf { currentPage.value == targetPage.value && offset.value == fraction.value }

    val mutatorMutex = MutatorMutex()

    fun page(): Int = currentPage.value

    // Advances the offset by the time since the last frame; returns whether the animation keeps running.
    fun onFrame(lastPage: Int, frameTimeNanos: Long): Boolean {
        val s = spec.value ?: return true
        val frameDeltaNanos =
            if (lastFrameTime.value == Long.MIN_VALUE) 0L else
                frameTimeNanos - lastFrameTime.value
        lastFrameTime.value = frameTimeNanos
        val interval = (bounds.value?.minProgress() ?: 0f)..(bounds.value?.maxProgress() ?: 1f)
        val delta = frameDeltaNanos / 1_000_000 / s.durationMillis()
        val dx = signedSpeed.value * delta
        // This is the overshoot past the edge being moved toward; a negative value means the step
        // stays inside the interval.
        val leftover = if (signedSpeed.value < 0f) {
            interval.start - (rawOffset.value + dx)
        } else {
            (rawOffset.value + dx) - interval.endInclusive
        }
        if (interval.start == interval.endInclusive) {
            applyOffset(interval.start)
            return false
        }
        if (leftover < 0) {
            applyOffset(ClampFloat.clamp(rawOffset.value, interval.start, interval.endInclusive) + dx)
            return true
        }
        val n = interval.endInclusive - interval.start
        // This counts the edges crossed: with interval 0..1, raw 0.9 and dx 1.5, leftover is 1.4,
        // nth is 2 and the wrapped offset is 0.4.
        val nth = (leftover / n).toInt() + 1
        // Running past lastPage returns false, leaving the offset at fraction on the last page.
        if (currentPage.value + nth > lastPage) {
            applyOffset(fraction.value)
            currentPage.value = lastPage
            return false
        }
        currentPage.value = (currentPage.value + nth)
        val newLeftover = leftover - (nth - 1) * n
        val newOverride = if (signedSpeed.value < 0f) {
            interval.endInclusive - newLeftover
        } else {
            interval.start + newLeftover
        }
        applyOffset(newOverride)
        return true
    }
    fun setDragging(drag: Boolean) {
        isDragging.value = drag
    }

    fun applyOffset(newValue: Float) {
        rawOffset.value = newValue
        // Snapping rounds down to a multiple of 1/frameCount, so frameCount 10 turns 0.37 into
        // about 0.3.
        val final = if (snapToStep.value) {
            spec.value?.let {
                newValue - newValue % (1f / it.frameCount)
            } ?: newValue
        } else newValue
        offset.value = final
    }

    override fun getValue(): Float = offset.value
}
