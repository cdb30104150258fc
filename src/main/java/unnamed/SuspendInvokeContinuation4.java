/*
 * Holds suspension state for RankApiClient.getFamousRule. Each resume stores the result and sets
 * the sign bit of label, then re-enters getFamousRule with this object and returns whatever it
 * returns, suspension marker included.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation4 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final RankApiClient this$0;

    public SuspendInvokeContinuation4(RankApiClient remoteApiCalls, Continuation continuation) {
        super(continuation);
        this.this$0 = remoteApiCalls;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFamousRule(this);
    }
}
