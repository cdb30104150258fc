package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * One class serves two composables, and the constructor used fixes which one runs. The
 * PaddingValues constructor gives 0 (AppBarKt.l) and the Function3 constructor gives 1
 * (NavigationRailKt.c).
 */
public final class ComposableAdapter implements Function2 {
    public final byte switchingField;
    public final Modifier $modifier;
    public final long $style;
    public final long $colorName;
    public final float $width;
    /**
     * This field holds PaddingValues in mode 0 and a Function3 in mode 1. The cast in invoke is only
     * valid when switchingField matches how it was set.
     */
    public final Object $exitAction;
    public final Function3 $enterAction;
    public final int $changed;
    public final int $height;

    public ComposableAdapter(Modifier modifier, long j, long j2, float f, Function3 composableFunction3, Function3 composableFunction32, int i, int i2) {
        this.switchingField = 1;
        this.$modifier = modifier;
        this.$style = j;
        this.$colorName = j2;
        this.$width = f;
        this.$enterAction = composableFunction3;
        this.$exitAction = composableFunction32;
        this.$changed = i;
        this.$height = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier modifier;
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (this.switchingField) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) this.$exitAction;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                modifier = this.$modifier;
                throw new UnsupportedOperationException("AppBarKt.l");
            default:
                Function3 composableFunction3 = (Function3) this.$exitAction;
                Composer composer2 = (Composer) p1;
                int iIntValue2 = (Integer) p2;
                modifier = this.$modifier;
                throw new UnsupportedOperationException("NavigationRailKt.c");
        }
    }

    public ComposableAdapter(Modifier modifier, long j, long j2, float f, PaddingValues paddingValues, Function3 composableFunction3, int i, int i2) {
        this.switchingField = 0;
        this.$modifier = modifier;
        this.$style = j;
        this.$colorName = j2;
        this.$width = f;
        this.$exitAction = paddingValues;
        this.$enterAction = composableFunction3;
        this.$changed = i;
        this.$height = i2;
    }
}
