/*
 * Saved state for one suspended call of ApiService3.process: five L$ fields keep its locals across
 * a suspension, and invokeSuspend stores the result and re-enters process with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl
{
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final ApiService3 this$0;
    
    public FlowContinuation(final ApiService3 apiService3, final Continuation continuation) {
        super(continuation);
        this.this$0 = apiService3;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
