/*
 * Acts as one callback for a SpringDragState, with mode choosing its work. Mode 0 takes a drag
 * Offset and restarts the animations, and mode 1 runs per animation frame to sample velocity and
 * start a velocity animation. Modes 2 and 3 set scale on a GraphicsLayerScope, while mode 4 and
 * any other value apply backdrop effects whose strength follows state.progress. Each branch casts
 * params to the type its mode expects, so a mismatched argument throws.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.effects.lens
import com.kyant.backdrop.effects.vibrancy
import kotlin.time.Clock
import kotlinx.coroutines.launch

class SwipeGestureHandler(
    val state: SpringDragState,
    val mode: Byte
) : (Any?)->Unit {
    /** animateLaunch's per-frame block of the position's animation: mode 1. */
    constructor(spring: SpringDragState) : this(spring, 1)

    override fun invoke(params: Any?) {
        when (mode) {
            0.toByte() -> {
                val x = (params as Offset).x
                val y = (params as Offset).y
                state.onChanged(state, Offset(x, y))
                // Tracking is cleared after the new offset is reported, so later velocity samples
                // start fresh.
                state.velocityTracker.resetTracking()
                state.scope.launch {
                    state.startAnimations(this)
                }
            }

            1.toByte() -> {
                val anchorX = (params as Animatable<*, *>)
                val zero = 0f
                val velocity = state.velocityTracker.let { tracker ->
                    anchorX.let {
                        // Each sample pairs the current wall-clock time with offsetValue on X
                        // only; Y is always zero.
                        tracker.addPosition(
                            Clock.System.now().toEpochMilliseconds(),
                            Offset(state.offsetValue, zero)
                        )
                        tracker.calculateVelocity()
                    }
                }
                // X velocity is divided by the width of the density range, so 1000 per second over
                // a 0..500 range gives 2.
                val velocityX = velocity.x / (state.density.endInclusive - state.density.start)
                state.scope.launch {
                    state.velocityAnimation(velocityX)
                }
            }

            2.toByte() -> {
                val angleDivisor = 10f
                val yFactor = 0.25f
                val xFactor = 0.75f
                val anchorSafe = (params as GraphicsLayerScope)
                anchorSafe.scaleX = state.anchorX.value.toFloat()
                anchorSafe.scaleY = state.anchorY.value.toFloat()
                // Example: angle 1 gives 0.1, so scaleX is divided by 0.925 and scaleY multiplied
                // by 0.975. At angle 10 both terms hit the 0.2 limit, giving factors of 1.25 and
                // 0.8.
                val angle = state.angle.value.toFloat() / angleDivisor
                // Stretch along X and squash along Y by the angle, each change limited to +/-0.2
                anchorSafe.scaleX = anchorSafe.scaleX / (1f - (xFactor * angle).coerceIn(-0.2f, 0.2f))
                anchorSafe.scaleY = (1f - (angle * yFactor).coerceIn(-0.2f, 0.2f)) * anchorSafe.scaleY
            }

            3.toByte() -> {
                val baseScale = 1f
                val progress = state.progress
                val base = (params as GraphicsLayerScope).run { 16.dp.toPx() }
                // Scale grows by 16dp relative to the layer width: 32px over 320px gives 1.1, and
                // progress 0.5 lerps to 1.05.
                val scaleOffset = base / (params as GraphicsLayerScope).size.width + baseScale
                val scale = lerp(baseScale, scaleOffset, progress)
                (params as GraphicsLayerScope).scaleX = scale
                (params as GraphicsLayerScope).scaleY = scale
            }

            4.toByte() -> {
                val progress = state.progress
                val dynamicScale = 24.dp
                // Both lens values are 24dp scaled by progress, so progress 0 gives zero; the 8dp
                // blur below does not scale.
                val shadowRadius = (params as com.kyant.backdrop.BackdropEffectScope).run { dynamicScale.toPx() } * progress
                val spreadRadius = (params as com.kyant.backdrop.BackdropEffectScope).run { dynamicScale.toPx() } * progress
                // The extra colour filter (backdrop's vibrancy) is only applied from API 31 on
                (params as com.kyant.backdrop.BackdropEffectScope).vibrancy()
                (params as com.kyant.backdrop.BackdropEffectScope).blur((params as com.kyant.backdrop.BackdropEffectScope).run { 8.dp.toPx() })
                (params as com.kyant.backdrop.BackdropEffectScope).lens(
                    shadowRadius,
                    spreadRadius,
                )
            }

            else -> {
                val progress = state.progress
                val heightInDp = 14.dp
                val density = 10.dp
                // Here the lens values are 10dp and 14dp times progress, with chromatic aberration
                // turned on.
                val spreadRadius = (params as com.kyant.backdrop.BackdropEffectScope).run { density.toPx() } * progress
                val blurRadius = (params as com.kyant.backdrop.BackdropEffectScope).run { heightInDp.toPx() } * progress
                (params as com.kyant.backdrop.BackdropEffectScope).lens(
                    spreadRadius,
                    blurRadius,
                    chromaticAberration = true,
                )
            }
        }
    }
}
