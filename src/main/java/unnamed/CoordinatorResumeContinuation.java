/*
 * A suspension frame for RankApiClient.getRankUsers that holds that call's saved locals in L$0 to
 * L$4 and its step in label. On resume it stores the result, sets label's sign bit and calls
 * getRankUsers again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoordinatorResumeContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final RankApiClient this$0;

    public CoordinatorResumeContinuation(RankApiClient remoteApiCalls, Continuation continuation) {
        super(continuation);
        this.this$0 = remoteApiCalls;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRankUsers(null, this);
    }
}
