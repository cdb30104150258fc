/*
 * Stores every argument of a top app bar composable so it can be called again later, as a
 * Function2 of a Composer and an int. The first constructor takes the variant as a parameter and
 * stores two-argument slot lambdas. The second constructor always sets variant 2, stores
 * three-argument slots and takes actions as its first parameter. invoke casts the slots back to
 * the shape for its variant and passes all stored values, plus the Composer and the int, to one of
 * three AppBarKt functions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class TopAppBarContent implements Function2 {
    public final byte variant;
    public final Function2 title;
    public final Modifier modifier;
    /**
     * Typed Object because variants 0 and 1 store a Function2 here and variant 2 stores a
     * Function3; invoke casts it according to the variant.
     */
    public final Object firstSlot;
    public final Object secondSlot;
    /**
     * Set by both constructors. Variants 0 and 1 pass it fifth, but variant 2 passes it as the
     * first argument of AppBarKt.K.
     */
    public final kotlin.jvm.functions.Function3 actions;
    public final Alignment.Horizontal titleAlignment;
    /**
     * Passed on unchanged as the seventh and eighth arguments of whichever AppBarKt function the
     * variant selects.
     */
    public final float firstDimension;
    public final float secondDimension;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * These three ints are passed on exactly as stored; nothing here runs them through
     * updateChangedFlags or changes them in any other way.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Intended for variants 0 and 1. With any other byte, invoke takes the default branch and
     * casts these Function2 slots to Function3.
     */
    public TopAppBarContent(Function2 title, Modifier modifier, Function2 firstSlot, Function2 secondSlot, kotlin.jvm.functions.Function3 actions, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3, byte b) {
        this.variant = b;
        this.title = title;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.actions = actions;
        this.titleAlignment = horizontal;
        this.firstDimension = f;
        this.secondDimension = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    /**
     * The parameter order (actions, modifier, firstSlot, title, secondSlot) matches the argument
     * order of AppBarKt.K, which this variant calls.
     */
    public TopAppBarContent(kotlin.jvm.functions.Function3 actions, Modifier modifier, kotlin.jvm.functions.Function3 firstSlot, Function2 title, kotlin.jvm.functions.Function3 secondSlot, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3) {
        this.variant = 2;
        this.actions = actions;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.title = title;
        this.secondSlot = secondSlot;
        this.titleAlignment = horizontal;
        this.firstDimension = f;
        this.secondDimension = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    // Variants 0 and 1 hold two-argument slots; variant 2 holds three-argument slots.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 pass the same arguments in the same order. The only difference is that
        // one calls AppBarKt.J and the other calls AppBarKt.l.
        switch (this.variant) {
            case 0: {
                Function2 first = (Function2) this.firstSlot;
                Function2 second = (Function2) this.secondSlot;
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the int argument is null. The value is
                // passed on as the last argument.
                int intValue = (Integer) obj2;
                return AppBarKt.J(this.title, this.modifier, first, second, this.actions, this.titleAlignment, this.firstDimension, this.secondDimension, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, composer, intValue);
            }
            case 1: {
                Function2 first = (Function2) this.firstSlot;
                Function2 second = (Function2) this.secondSlot;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AppBarKt.l(this.title, this.modifier, first, second, this.actions, this.titleAlignment, this.firstDimension, this.secondDimension, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, composer, intValue);
            }
            // Every variant other than 0 or 1 ends up here, so a byte such as 3 behaves like
            // variant 2.
            default: {
                kotlin.jvm.functions.Function3 first = (kotlin.jvm.functions.Function3) this.firstSlot;
                kotlin.jvm.functions.Function3 second = (kotlin.jvm.functions.Function3) this.secondSlot;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AppBarKt.K(this.actions, this.modifier, first, this.title, second, this.titleAlignment, this.firstDimension, this.secondDimension, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, composer, intValue);
            }
        }
    }
}
