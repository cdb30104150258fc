/*
 * Re-invokes one of three applicant composables when Compose restarts a recompose scope. The
 * applicant state, the action callback and the original changed mask are captured once. Each
 * invoke casts the composer argument, picks the composable by variant and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableDispatch implements Function2 {

    public final byte variant;
    public final UiApplicant state;
    public final kotlin.jvm.functions.Function1 action;
    public final int changedFlags;

    public ComposableDispatch(UiApplicant state, kotlin.jvm.functions.Function1 action, int changedFlags, byte variant) {

        this.variant = variant;
        this.state = state;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {

        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        kotlin.jvm.functions.Function1 action = this.action;
        UiApplicant state = this.state;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (variant) {
            case 0:
                // ORing in 1 sets the low bit of the captured mask before updateChangedFlags
                // rewrites it; every branch builds the same value.
                ApplicantsScreenKt.applicantNotHandledComponent(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 1:
                ApplicantsScreenKt.applicantAgreedComponent(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            // Variant 2 and every other byte value land here.
            default:
                ApplicantsScreenKt.applicantRejectedComponent(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
