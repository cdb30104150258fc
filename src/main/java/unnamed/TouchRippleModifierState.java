/*
 * Holds the state for a tap ripple: spring-driven animatables for radius and position, a center
 * offset, and, on API 33 and above, a runtime shader. The constructor ends by building two
 * modifiers that both refer back to this object. One draws over the content through
 * RippleDrawLambda. The other handles pointer input through PointerInputHandler, keyed on the
 * given scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Build;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.VisibilityThresholdsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlinx.coroutines.CoroutineScope;

public final class TouchRippleModifierState {
    public final CoroutineScope scope;
    public final Function2 onTap;
    public final SpringSpec springSpecFloat;
    public final SpringSpec springSpecOffset;
    public final Animatable radiusAnimatable;
    public final Animatable positionAnimatable;
    public Offset center;
    public final RuntimeShaderHolder shaderEffect;
    public final Modifier drawModifier;
    public final Modifier pointerModifier;

    public TouchRippleModifierState(CoroutineScope scope, Function2 onTap) {
        this.scope = scope;
        this.onTap = onTap;
        // A damping ratio of 0.5 is below 1, so the spring overshoots before settling; 300 is the
        // stiffness, and 0.001 is the distance at which the radius counts as settled.
        this.springSpecFloat = AnimationSpecKt.spring(0.5f, 300.0f, 0.001f);
        Offset.Companion companion = Offset.Companion;
        this.springSpecOffset = AnimationSpecKt.spring(0.5f, 300.0f, JavaComposeBridge.offset(VisibilityThresholdsKt.getVisibilityThreshold(companion)));
        this.radiusAnimatable = AnimatableKt.Animatable(0.0f, 0.001f);
        this.positionAnimatable = new Animatable(JavaComposeBridge.offset(0L), VectorConvertersKt.getVectorConverter(companion), JavaComposeBridge.offset(VisibilityThresholdsKt.getVisibilityThreshold(companion)), "Animatable");
        this.center = (Offset) JavaComposeBridge.offset(0L);
        // Below API 33 shaderEffect is null, so any drawing that uses it must check first. The
        // shader gives full color within half the radius of position and fades to none at radius.
        this.shaderEffect = Build.VERSION.SDK_INT >= 33 ? new RuntimeShaderHolder(ShaderSource.compile("\nuniform float2 size;\nlayout(color) uniform half4 color;\nuniform float radius;\nuniform float2 position;\n\nhalf4 main(float2 coord) {\n    float dist = distance(coord, position);\n    float intensity = smoothstep(radius, radius * 0.5, dist);\n    return color * intensity;\n}")) : null;
        Modifier.Companion companion2 = Modifier.Companion;
        // The modifiers are built last, after every other field is set, because their lambdas
        // capture this while the constructor is still running.
        this.drawModifier = DrawModifierKt.drawWithContent(companion2, new RippleDrawLambda(this, (byte) 0));
        this.pointerModifier = SuspendingPointerInputFilterKt.pointerInput(companion2, scope, new PointerInputHandler(this, (byte) 2));
    }

    public TouchRippleModifierState(CoroutineScope coroutineScope, Function2 suspendFunction, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Constructor with default arguments: when bit 2 of mask is set, the given function is
        // replaced with ApiRequestDispatcher2 built from byte 18.
        this(coroutineScope, (mask & 2) != 0 ? new ApiRequestDispatcher2((byte) 18) : suspendFunction);
    }
}
