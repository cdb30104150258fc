/*
 * Two-argument function that renders the captured ActionState when it is called with a Composer,
 * using the modifier, callback and flags fixed at construction. The second argument is not read,
 * and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeCallAdapter implements Function2 {
    public final Modifier modifier;
    public final Function1 onAction;
    public final ActionState state;
    public final int flags;
    /**
     * Chooses the composable: 0 calls ActionContent, and any other value calls
     * ActionContentVariant.
     */
    public final byte kind;

    public ComposeCallAdapter(ActionState state, Modifier modifier, Function1 onAction, int flags, byte kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        Function1 onAction = this.onAction;
        Modifier modifier = this.modifier;
        ActionState actionState = this.state;
        Composer composer = (Composer) obj;
        switch (b) {
            case 0:
                // The stored flags are ORed with 1 and passed through updateChangedFlags before
                // either call. For example, flags 6 become 7 first, and flags 7 stay 7.
                ActionStateContentKt.ActionContent(actionState, modifier, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            default:
                ActionStateContentKt.ActionContentVariant(actionState, modifier, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return unit;
    }
}
