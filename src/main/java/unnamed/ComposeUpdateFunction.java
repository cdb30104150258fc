/*
 * Stores every argument of a RoomBottomComponent call so the call can be made again later, as a
 * two-argument function of a Composer and an int. invoke unpacks the Composer, works out new
 * changed flags from the stored value, and passes everything to RoomBottomComponent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeUpdateFunction implements Function2 {
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function3 content;
    public final Function1 onAction;
    public final int changed;
    /**
     * Stored as a byte, so only the low eight bits of the defaults mask are kept before they are
     * passed on again.
     */
    public final byte defaults;

    public ComposeUpdateFunction(boolean z, boolean z2, boolean z3, Modifier modifier, kotlin.jvm.functions.Function3 composableFunction3, Function1 function, int i, int i2) {
        this.flag1 = z;
        this.flag2 = z2;
        this.flag3 = z3;
        this.modifier = modifier;
        this.content = composableFunction3;
        this.onAction = function;
        this.changed = i;
        this.defaults = (byte) i2;
    }

    // Re-invokes the composable with the captured arguments on recomposition.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored flags is set with OR 1 before updateChangedFlags adjusts
        // them. The int argument passed to invoke is unboxed but not otherwise used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RoomBottomBarKt.RoomBottomComponent(this.flag1, this.flag2, this.flag3, this.modifier, this.content, this.onAction, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
