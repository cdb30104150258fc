/*
 * Restart lambda for a sheet composable. Compose calls invoke with a Composer and a changed value,
 * and invoke re-enters Sheet when kind is 0, or BottomSheet for any other kind, passing the
 * captured target, content and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableSlot2 implements Function2 {
    public final PagingFlowWrapper target;
    public final Function1 content;
    public final int flags;
    public final byte kind;
    public ComposableSlot2(PagingFlowWrapper target, Function1 content, int flags, byte type) {
        this.kind = type;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Function1 content = this.content;
        PagingFlowWrapper target = this.target;
        Composer composer = (Composer)composerArg;
        ((Integer)changed).intValue();
        switch (kind) {
            case 0:
                // The stored flags, with the lowest bit set, go through updateChangedFlags instead
                // of the incoming changed value.
                SheetKt.Sheet(target, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                BottomSheetKt.BottomSheet(target, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        }
        return unit;
    }
}
