/*
 * Maps a drag state to one value per kind: kind 2 reads the offset animatable as a Float, kinds 0
 * and 1 run keySelector and launch a settle job, and every other kind derives a shadow, scale or
 * eased value from progress.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.launch

// Value and action callbacks over a SpringDragState, selected by kind
class AnimationValueLambda(
    val owner: SpringDragState,
    val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2.toByte() -> {
            val animatable = owner.offset
            (animatable.value as Number).toFloat()
        }
        3.toByte() -> {
            val prog = owner.progress
            InnerShadow(radius = 8.dp * prog, alpha = prog)
        }
        5.toByte() -> {
            val prog = owner.progress
            // At progress 0.5 this yields 1.1; lerp does not clamp, so progress outside 0..1 gives
            // values beyond 1.0–1.2.
            lerp(start = 1.0f, stop = 1.2f, fraction = prog)
        }
        4.toByte(), 6.toByte() -> {
            val prog = owner.progress
            EasingHolder.postScale(EasingHolder.Default, prog)
        }
        1.toByte(), 0.toByte() -> {
            owner.keySelector(owner)
            // launch returns at once without waiting for the settle job, so this branch yields
            // Unit right after keySelector has run.
            owner.swipeScope.launch(block = SettleAnimationJob(owner, null))
            Unit
        }
        else -> {
            val prog = owner.progress
            Shadow2(alpha = prog)
        }
    }
}
