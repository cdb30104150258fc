package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatorMutex
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

/**
 * The damped drag of the liquid bottom tabs' indicator (LiquidBottomTabsBar builds it): the
 * indicator's position over [valueRange] (one step a tab), how far it is pressed ([progress]), its
 * scale on both axes while pressed ([anchorX], [anchorY]) and its drag velocity ([angle]). The
 * press, drag and release lambdas (SwipeGestureHandler, the drag handler, AnimationValueLambda) and
 * the coroutines beside this file drive it.
 *
 * Callers read the position and the press both as a number and as an animation: [offset] (also
 * [offsetAnimation] and [position]) is the position's animation and [progress] the press as a
 * number; the fewer callers that read them the other way name them [offsetValue] and
 * [progressAnimation] (SettleAnimationJob, StartAnimationsCoroutine).
 */
class SpringDragState(
    val scope: CoroutineScope,
    initialValue: Int,
    val valueRange: ClosedFloatingPointRange<Float>,
    visibilityThreshold: Float,
    initialScale: Float,
    pressedScale: Float,
    val onChanged: (SpringDragState, Offset) -> Unit,
    val keySelector: (SpringDragState) -> Unit,
    val onDrag: (SpringDragState, IntSize, Offset) -> Unit,
) {
    /** The scope the release's settle runs in. */
    val swipeScope: CoroutineScope get() = scope

    /** The range the drag velocity is measured against. */
    val density: ClosedFloatingPointRange<Float> get() = valueRange

    /** The scale at rest and the scale while pressed. */
    val lowerBound: Float = initialScale
    val maxOffset: Float = pressedScale

    val offset = Animatable(initialValue.toFloat(), visibilityThreshold)
    val offsetAnimation: Animatable<Float, *> get() = offset
    val position: Animatable<Float, *> get() = offset
    val offsetValue: Float get() = offset.value

    val progressAnimation = Animatable(0f, 0.001f)
    val progress: Float get() = progressAnimation.value

    val anchorX = Animatable(initialScale, 0.001f)
    val anchorY = Animatable(initialScale, 0.001f)
    val angle = Animatable(0f, 0.001f)

    val velocityTracker = VelocityTracker()
    val mutatorMutex = MutatorMutex()

    /** The press comes in without a bounce; the scales bounce; the position follows the drag. */
    val offsetSpring: AnimationSpec<Float> = spring(dampingRatio = 1f, stiffness = 1000f, visibilityThreshold = 0.001f)
    val bounceSpring: AnimationSpec<Float> = spring(dampingRatio = 0.6f, stiffness = 250f, visibilityThreshold = 0.001f)
    val settleSpring: AnimationSpec<Float> = spring(dampingRatio = 0.7f, stiffness = 250f, visibilityThreshold = 0.001f)
    val snapSpring: AnimationSpec<Float> = spring(dampingRatio = 1f, stiffness = 300f, visibilityThreshold = 0.001f)
    val dragSpring: AnimationSpec<Float> = spring(dampingRatio = 1f, stiffness = 1000f, visibilityThreshold = visibilityThreshold)
}
