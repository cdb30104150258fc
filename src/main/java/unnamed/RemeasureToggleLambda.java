/*
 * A no-argument lambda that flips a boolean MutableState and then flags the constraint set as
 * known dirty. Each invocation returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

public final class RemeasureToggleLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    final MutableState remeasureRequesterState;
    final ConstraintSetForInlineDsl constraintSet;

    public RemeasureToggleLambda(MutableState remeasureState, ConstraintSetForInlineDsl constraintSet) {
        super(0);
        this.remeasureRequesterState = remeasureState;
        this.constraintSet = constraintSet;
    }

    public final void toggleRemeasure() {
        MutableState state = this.remeasureRequesterState;
        // The cast unboxes the value, so the state must hold a non-null Boolean or this throws.
        boolean current = (Boolean) state.getValue();
        // Writing the negation guarantees a value different from the current one, so each call
        // registers a change. Example: false becomes true, and the next call sets it back to
        // false.
        state.setValue(!current);
        this.constraintSet.setKnownDirty(true);
    }

    @Override
    public java.lang.Object invoke() {
        toggleRemeasure();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
