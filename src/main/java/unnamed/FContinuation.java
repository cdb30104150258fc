/*
 * Holds suspension state for Host.resume: invokeSuspend stores the resumed result, sets the sign
 * bit of label, and calls resume again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final Host this$0;

    public FContinuation(Host host, Continuation continuation) {
        super(continuation);
        this.this$0 = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
