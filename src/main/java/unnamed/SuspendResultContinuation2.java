/*
 * A suspension frame for KotlinUtils.awaitResult. On resume it stores the result, sets the sign
 * bit of label, and calls awaitResult again with null and this frame, which holds its saved local
 * in L$0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    public SuspendResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return KotlinUtils.awaitResult(null, this);
    }
}
