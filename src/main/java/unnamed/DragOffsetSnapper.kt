/*
 * Moves an animated offset by a drag's horizontal part without animating. For example, a value of
 * 40f with dragAmount.x of -15f becomes 25f.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset

class DragOffsetSnapper(
    private val offsetAnimation: Animatable<Float, AnimationVector1D>,
    private val dragAmount: Offset,
) {
    suspend operator fun invoke() {
        // 按拖动量的水平分量立即移动偏移
        offsetAnimation.snapTo(
            offsetAnimation.value + dragAmount.x,
        )
    }
}
