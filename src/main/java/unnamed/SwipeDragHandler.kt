package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeDragHandler(
      val sensitivity: Float,
      val reversed: Boolean,
      val scope: CoroutineScope,
      val offsetAnimatable: Animatable<Float, *>
) : (SpringDragState, IntSize, Offset) -> kotlin.Unit {
     override fun invoke(state: SpringDragState, size: IntSize, delta: Offset) {
        // Reads targetValue, not the animated value, so rapid drags build on the pending target.
        val currentVal = state.offset.targetValue
        val dragAmountX = delta.x
        // reversed: false => swipe left => increase; true => swipe right => increase
        val sign = if (reversed) 1f else -1f
        // Example: sensitivity 100, not reversed, delta.x -50, current 1 gives 1 + 0.5 = 1.5.
        var newVal = currentVal + (dragAmountX / sensitivity) * sign
        if (newVal < 0f) newVal = 0f
        // Clamp to [0,2]
        if (newVal > 2f) newVal = 2f
        // Further clamp against state.density
        val clampedVal = ClampFloat(newVal, state.density)
        // Move the state toward the clamped value
        state.scope.launch {
          state.offset.animateTo(clampedVal)
        }
        // Follow the raw drag offset
        scope.launch {
          // Snaps to this event's delta only, not to a running total.
          offsetAnimatable.snapTo(delta.x)
        }
      }
}
