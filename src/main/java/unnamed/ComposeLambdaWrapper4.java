/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer, as a recomposition callback would. The kind byte is fixed by which constructor built
 * the object. It picks LeadingTrailingLayout for 0 and SelectableSlots for any other value. Both
 * calls receive the same stored modifier, flag, two slot functions and changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaWrapper4 implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats every nonzero value the
     * same as 1.
     */
    public final byte kind;

    /**
     * The argument order, modifier before flag, is the only thing that tells this constructor
     * apart from the one that sets kind to 1.
     */
    public ComposeLambdaWrapper4(Modifier modifier, boolean z, Function0 composeNodeFactory, Function0 composeNodeFactory2, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.didInvoke = z;
        this.$leading = composeNodeFactory;
        this.$trailing = composeNodeFactory2;
        this.invocationsLeft = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.invocationsLeft;
        switch (b) {
            case 0:
                modifier = this.modifier;
                Composer composer = (Composer) obj;
                // ORing 1 into the saved flags before updateChangedFlags marks this replay as
                // forced under Compose's changed-flag convention, e.g. a saved 6 is passed as 7.
                LeadingTrailingLayoutKt.LeadingTrailingLayout(RecomposeScopeImplKt.updateChangedFlags(i | 1), this.$leading, this.$trailing, composer, modifier, this.didInvoke);
                return unit;
            default:
                int iInvocationsLeft = this.invocationsLeft;
                boolean z = this.didInvoke;
                modifier = this.modifier;
                Composer composer2 = (Composer) obj;
                SelectableSlotsKt.SelectableSlots(RecomposeScopeImplKt.updateChangedFlags(iInvocationsLeft | 1), this.$leading, this.$trailing, composer2, modifier, z);
                return unit;
        }
    }

    public ComposeLambdaWrapper4(boolean z, Modifier modifier, Function0 composeNodeFactory, Function0 composeNodeFactory2, int i) {
        this.kind = 1;
        this.didInvoke = z;
        this.modifier = modifier;
        this.$leading = composeNodeFactory;
        this.$trailing = composeNodeFactory2;
        this.invocationsLeft = i;
    }

    public final boolean didInvoke;
    public final Function0 $leading;
    public final Function0 $trailing;
    public final Modifier modifier;
    /**
     * This is the changed-flags value passed back to the callee. Nothing here counts it down.
     */
    public final int invocationsLeft;
}
