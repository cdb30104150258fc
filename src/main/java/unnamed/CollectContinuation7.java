/*
 * Continuation for a suspended call to FlowOperator.Stage.collect. It keeps that call's saved
 * locals and state label. When resumed, it records the result and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation7
extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final FlowOperator.Stage this$0;

    public CollectContinuation7(FlowOperator.Stage stage, Continuation continuation) {
        super(continuation);
        this.this$0 = stage;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit lets collect tell that it is resuming this frame rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
