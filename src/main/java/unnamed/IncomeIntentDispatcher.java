/*
 * Bound function reference that forwards each IncomeUiAction to the receiving IncomeViewModel's
 * onUiIntent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IncomeIntentDispatcher extends FunctionReferenceImpl implements Function1 {
    public IncomeIntentDispatcher(Object obj) {
        super(1, obj, IncomeViewModel.class, "onUiIntent", "onUiIntent(Lx/feature/guild/screen/owner/income/IncomeUiAction;)V", 0);
    }

    public final void invoke(IncomeUiAction incomeUiAction) {
        // getClass rejects a null action with a NullPointerException before anything is forwarded.
        incomeUiAction.getClass();
        ((IncomeViewModel) this.receiver).onUiIntent(incomeUiAction);
    }

    /**
     * Untyped entry point: casts the argument to IncomeUiAction, forwards it and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((IncomeUiAction) obj);
        return Unit.INSTANCE;
    }
}
