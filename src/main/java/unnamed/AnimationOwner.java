/*
 * Holds the state of one pointer-driven animation: five float Animatables (offset, angle, progress
 * and two anchors), the spring specs used to move them, a MutatorMutex, a VelocityTracker and the
 * pointer-input Modifier whose handler receives this owner. The constructor null-checks its object
 * arguments and builds every member up front, so all fields are final and ready before the
 * modifier is first applied. The callbacks, scope and bounds are only stored here, and getOffset
 * and getProgress unbox the current animated values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.util.VelocityTracker;

import kotlinx.coroutines.CoroutineScope;

public final class AnimationOwner {
    public static final int stableFlags;
    public final CoroutineScope scope;
    public final kotlin.ranges.ClosedFloatingPointRange density;
    public final float minOffset;
    public final float maxOffset;
    public final Function2 onChanged;
    public final Function1 keySelector;
    public final kotlin.jvm.functions.Function3 onEnd;
    public final Animatable progress;
    public final Animatable angle;
    public final Animatable offset;
    public final Animatable anchorX;
    public final Animatable anchorY;
    public final SpringSpec dragSpring;
    public final SpringSpec snapSpring;
    public final SpringSpec offsetSpring;
    public final SpringSpec bounceSpring;
    public final SpringSpec settleSpring;
    public final MutatorMutex mutatorMutex;
    public final VelocityTracker velocityTracker;
    public final Modifier pointerModifier;

    public AnimationOwner(CoroutineScope coroutineScope, float initialOffset, kotlin.ranges.ClosedFloatingPointRange density, float threshold, float minOffset, float maxOffset, Function2 onChanged, Function1 keySelector, kotlin.jvm.functions.Function3 onEnd) {
        coroutineScope.getClass();
        density.getClass();
        onChanged.getClass();
        keySelector.getClass();
        onEnd.getClass();
        this.scope = coroutineScope;
        this.density = density;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.onChanged = onChanged;
        this.keySelector = keySelector;
        this.onEnd = onEnd;
        // Spring arguments are damping ratio, stiffness and visibility threshold; a damping of 1.0
        // is critical, so this spring settles without overshoot.
        this.dragSpring = AnimationSpecKt.spring(1.0f, 1000.0f, threshold);
        // The snap spring is underdamped (0.5) and softer, and it stops at ten times the offset
        // threshold; for example, a threshold of 0.5 lets it finish within 5 units of the target.
        this.snapSpring = AnimationSpecKt.spring(0.5f, 300.0f, threshold * 10.0f);
        this.offsetSpring = AnimationSpecKt.spring(1.0f, 1000.0f, Float.valueOf(0.001f));
        this.bounceSpring = AnimationSpecKt.spring(0.6f, 250.0f, Float.valueOf(0.001f));
        this.settleSpring = AnimationSpecKt.spring(0.7f, 250.0f, Float.valueOf(0.001f));
        // offset starts at the caller's initialOffset and uses the same threshold as the drag
        // spring; angle stops within 5 units, and the others within 0.001.
        this.offset = AnimatableKt.Animatable(Float.valueOf(initialOffset), threshold);
        this.angle = AnimatableKt.Animatable(Float.valueOf(0.0f), 5.0f);
        this.progress = AnimatableKt.Animatable(Float.valueOf(0.0f), 0.001f);
        // Both anchors start at minOffset, not at initialOffset.
        this.anchorX = AnimatableKt.Animatable(Float.valueOf(minOffset), 0.001f);
        this.anchorY = AnimatableKt.Animatable(Float.valueOf(minOffset), 0.001f);
        this.mutatorMutex = new MutatorMutex();
        this.velocityTracker = new VelocityTracker();
        // Keying pointerInput on the constant Unit.INSTANCE means no key change ever restarts the
        // handler coroutine.
        this.pointerModifier = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, Unit.INSTANCE, new PointerInputHandler(this, (byte) 1));
    }

    public final float getOffset() {
        return ((Number) this.offset.getValue()).floatValue();
    }

    public final float getProgress() {
        return ((Number) this.progress.getValue()).floatValue();
    }

    static {
        int trackerStable = VelocityTracker.$stable;
        int vectorStable = AnimationVector1D.$stable;
        int animatableStable = Animatable.$stable;
        // Bitwise OR of the stability values of the types held here; repeating a term does not
        // change the result.
        stableFlags = trackerStable | vectorStable | animatableStable | vectorStable | animatableStable | vectorStable | animatableStable | vectorStable | animatableStable | vectorStable | animatableStable;
    }
}
