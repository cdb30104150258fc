/*
 * Holds suspension state for ApiCaller.requestAndCheckWithArgument. The L$ fields keep locals
 * across a suspension, and label records where to resume. invokeSuspend calls the method again
 * with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final ApiCaller this$0;

    public SuspendCallContinuation(ApiCaller owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override  // unnamed.Continuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so the method reuses this continuation instead
        // of creating another.
        this.label |= 0x80000000;
        Object outcome = this.this$0.requestAndCheckWithArgument(null, null, this);
        // COROUTINE_SUSPENDED is returned as is so the caller keeps waiting. Any finished value is
        // wrapped by ResultBox.box_impl first.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.box_impl(outcome);
    }
}
