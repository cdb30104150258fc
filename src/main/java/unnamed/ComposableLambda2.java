/*
 * Restarts a GiftBoxManager composable with the captured manager and changed flags. Opcode 0
 * recomposes SendTipsDialog on the manager, and any other value recomposes
 * GiftBoxManagerUi.Content with the manager as its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda2 implements Function2 {
    public final byte $opcode;
    public final GiftBoxManager $this_SendTipsDialog;
    public final int $$changed;

    public ComposableLambda2(GiftBoxManager $this_SendTipsDialog, int $changed, byte b) {
        this.$opcode = b;
        this.$this_SendTipsDialog = $this_SendTipsDialog;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$opcode;
        Unit unit = Unit.INSTANCE;
        int $$changed = this.$$changed;
        GiftBoxManager $this_SendTipsDialog = this.$this_SendTipsDialog;
        Composer $composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (b) {
            case 0:
                // Only checks the Integer argument for null; its value is not used.
                num.getClass();
                $this_SendTipsDialog.SendTipsDialog($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return unit;
            default:
                // Unboxing has the same effect as the null check above: a null argument throws
                // NullPointerException, and the value itself is dropped.
                num.intValue();
                GiftBoxManagerUi.Content($this_SendTipsDialog, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return unit;
        }
    }
}
