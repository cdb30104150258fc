/*
 * Carries the suspended state of FooterFlow.collect: three saved locals, the resume label and the
 * last result. On resume it stores the result, sets the sign bit of label and calls collect again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final FooterFlow this$0;

    public CollectContinuation(FooterFlow footerFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = footerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
