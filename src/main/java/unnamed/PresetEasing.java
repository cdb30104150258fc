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
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (easingType) {
            case 0:
                throw new UnsupportedOperationException("EasingFunctionsKt.a");
            case 1:
                throw new UnsupportedOperationException("EasingFunctionsKt.e");
            case 2:
                throw new UnsupportedOperationException("EasingFunctionsKt.f");
            case 3:
                throw new UnsupportedOperationException("EasingFunctionsKt.b");
            case 4:
                throw new UnsupportedOperationException("EasingFunctionsKt.d");
            // Every other type value, negatives included, falls back to this curve.
            default:
                throw new UnsupportedOperationException("EasingFunctionsKt.c");
        }
    }
}
