/*
 * Bound function reference to GiftBoxManager.manualSelectCombo on the receiver passed at
 * construction. The generic invoke unboxes a Number argument to int, forwards it and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ManualSelectComboReference extends FunctionReferenceImpl implements Function1 {
    public ManualSelectComboReference(Object obj) {
        super(1, obj, GiftBoxManager.class, "manualSelectCombo", "manualSelectCombo(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        ((GiftBoxManager) this.receiver).manualSelectCombo(i);
    }
}
