/*
 * Adapts DialogHost.dismiss into a no-argument Kotlin function bound to the given target, so
 * dismissing can be passed as a callback; each invoke dismisses and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissReference extends FunctionReferenceImpl implements Function0 {
    public DismissReference(Object target) {
        super(0, target, DialogHost.class, "dismiss", "dismiss()V", 0);
    }

    public final void invokeDismiss() {
        ((DialogHost) this.receiver).dismiss();
    }

    @Override
    public Object invoke() {
        this.invokeDismiss();
        return Unit.INSTANCE;
    }
}
