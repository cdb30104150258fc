/*
 * Adapts a zero-argument Kotlin function call into
 * VideoPublishViewModel.dismissSuccessSheetAndExit on the bound receiver, so the dismissal can be
 * passed wherever a Function0 is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DismissSuccessSheetFunction extends FunctionReferenceImpl implements Function0 {
    public DismissSuccessSheetFunction(Object obj) {
        super(0, obj, VideoPublishViewModel.class, "dismissSuccessSheetAndExit", "dismissSuccessSheetAndExit()V", 0);
    }

    @Override
    public Object invoke() {
        dismiss();
        // Returns Unit because Function0 must yield an object.
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        ((VideoPublishViewModel) this.receiver).dismissSuccessSheetAndExit();
    }
}
