/*
 * Re-invokes SlideInSlideOutContainer with the arguments captured at construction, as a Compose
 * Function2 that takes the Composer and a boxed Integer. Each call ORs 1 into the stored changed
 * flags and passes the result through RecomposeScopeImplKt.updateChangedFlags before forwarding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ModifierLambda implements Function2 {
    public final Function3 content;
    public final Function0 onAction;
    public final short packedFlags;
    private final long fullPackedFlags;
    public final short primaryValue;
    public final short secondaryValue;
    public final Modifier modifier;
    public final int changedFlags;

    public ModifierLambda(final Modifier modifier, final int primaryValue, final int secondaryValue, final long packedFlags, final Function0 onAction, final Function3 content, final int changedFlags) {
        this.modifier = modifier;
        // Narrowing wraps values outside the short range, so 70000 is stored as 4464.
        this.primaryValue = (short) primaryValue;
        this.secondaryValue = (short) secondaryValue;
        // The public field keeps only the low 16 bits: 0x100018000L becomes (int) 0x18000, then
        // (short) 0x8000, which is -32768. The full value is kept separately and passed on.
        this.packedFlags = (short) (int) packedFlags;
        this.fullPackedFlags = packedFlags;
        this.onAction = onAction;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final long packed = fullPackedFlags;
        // The boxed Integer is unboxed only to enforce its type; its value is not used.
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Passes fullPackedFlags, not the truncated public packedFlags, so the upper bits reach
        // the container.
        SlideInSlideOutContainerKt.SlideInSlideOutContainer(this.modifier, primaryValue, this.secondaryValue, packed, onAction, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
