/*
 * Coroutine continuation for ApiClient2.submit. It stores the resume result and calls submit again
 * with itself, while the L$ fields and label hold the suspended call's saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object result;
    int label;

    final ApiClient2 this$0;

    public SuspendContinuation3(ApiClient2 $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this continuation as resuming rather than starting
        // fresh.
        this.label |= 0x80000000;
        return this.this$0.submit(null, this);
    }
}
