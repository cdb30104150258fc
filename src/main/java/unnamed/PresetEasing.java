package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

/**
 * Easing picked by a type byte fixed at construction. Types 0 to 4 each select their own curve.
 */
public final class PresetEasing implements Easing {
    public final byte easingType;

    public PresetEasing(byte type) {
        easingType = type;
    }

    @Override
    public final float transform(float f) {
        switch (easingType) {
            case 0:
                return EasingFunctionsKt.a(f);
            case 1:
                return EasingFunctionsKt.e(f);
            case 2:
                return EasingFunctionsKt.f(f);
            case 3:
                return EasingFunctionsKt.b(f);
            case 4:
                return EasingFunctionsKt.d(f);
            // Every other type value, negatives included, falls back to this curve.
            default:
                return EasingFunctionsKt.c(f);
        }
    }
}
