/*
 * Captures the arguments of a Material 3 defaults composable call, so the call can run later as a
 * (Composer, changed) function. One class serves two callers. The constructor that is used fixes
 * the kind: the bottom-sheet constructor sets 0 and the tab-row constructor sets 1. invoke
 * branches on the kind to call the matching static helper with the stored arguments plus the
 * composer and flags it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class DefaultsComposable implements Function2 {

    /**
     * Chooses the branch in invoke: 0 calls the bottom-sheet helper, and any other value calls the
     * tab-row helper.
     */
    public final byte kind;
    /**
     * Holds a BottomSheetDefaults or a TabRowDefaults instance. Each constructor keeps this in
     * step with kind, because invoke casts by kind.
     */
    public final Object defaults;
    public final Modifier modifier;
    public final float elevation;
    public final float tonalElevation;
    public final Shape shape;
    public final long containerColor;
    public final int changedFlags;
    public final int defaultFlags;

    public DefaultsComposable(BottomSheetDefaults defaults, Modifier modifier, float elevation, float tonalElevation, Shape shape, long containerColor, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.defaults = defaults;
        this.modifier = modifier;
        this.elevation = elevation;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.containerColor = containerColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object defaults = this.defaults;
        switch (kind) {
            case 0:
                BottomSheetDefaults bottomSheetDefaults = (BottomSheetDefaults) defaults;
                Composer composer = (Composer) obj;
                // The second argument must be a boxed Integer. It holds this call's changed bits,
                // apart from the stored changedFlags.
                int changed = (Integer) obj2;
                return BottomSheetDefaults.b(bottomSheetDefaults, modifier, elevation, tonalElevation, shape, containerColor, changedFlags, defaultFlags, composer, changed);
            default:
                TabRowDefaults tabRowDefaults = (TabRowDefaults) defaults;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                // The tab-row helper takes the container color before the shape, while the
                // bottom-sheet helper takes it after.
                return TabRowDefaults.a(tabRowDefaults, modifier, elevation, tonalElevation, containerColor, shape, changedFlags, defaultFlags, composer2, changed2);
        }
    }

    /**
     * Same fields as the first constructor, with container color and shape swapped in the
     * parameter list to match the tab-row helper.
     */
    public DefaultsComposable(TabRowDefaults defaults, Modifier modifier, float elevation, float tonalElevation, long containerColor, Shape shape, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.defaults = defaults;
        this.modifier = modifier;
        this.elevation = elevation;
        this.tonalElevation = tonalElevation;
        this.containerColor = containerColor;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
