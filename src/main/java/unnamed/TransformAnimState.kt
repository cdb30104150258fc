/*
 * Holds animatable x/y offsets, x/y scale and alpha, plus an observable current index, for a
 * transform animation. It has helpers that set values instantly. Its list saver keeps only the
 * index and the two offsets, so a restored state always starts at scale 1 and alpha 1.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.listSaver

/** 动画状态：偏移、缩放、透明度与当前索引 */
class TransformAnimState(
    initialIndex: Int = 0,
    initialOffsetX: Float = 0f,
    initialOffsetY: Float = 0f
) {
    val offsetX = Animatable(initialOffsetX)
    val offsetY = Animatable(initialOffsetY)
    val scaleX = Animatable(1f)
    val scaleY = Animatable(1f)
    val alpha = Animatable(1f)
    /**
     * A snapshot int state, so composables that read it recompose when the index changes.
     */
    val currentIndex = mutableIntStateOf(initialIndex)

    /**
     * The values are set one after another; snapTo stops any running animation on that value
     * before setting it.
     */
    suspend fun resetScaleAndAlpha() {
        scaleX.snapTo(1f)
        scaleY.snapTo(1f)
        alpha.snapTo(1f)
    }

    suspend fun snapOffset(x: Float, y: Float) {
        offsetX.snapTo(x)
        offsetY.snapTo(y)
    }

    companion object {
        /** [Saver] under the name the tab rows read it by. */
        val SAVER get() = Saver

        /**
         * Restore casts by position, so the save order of index, x, y must match it exactly; a
         * value of another type fails the cast.
         */
        val Saver = listSaver<TransformAnimState, Any>(
            save = { state ->
                listOf(
                    state.currentIndex.intValue,
                    state.offsetX.value,
                    state.offsetY.value
                )
            },
            restore = { list ->
                TransformAnimState(
                    initialIndex = list[0] as Int,
                    initialOffsetX = list[1] as Float,
                    initialOffsetY = list[2] as Float
                )
            }
        )
    }
}
