/*
 * Holds the suspended state of a RankApiClient.getTopRankUsers call, with five slots for values
 * kept across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation7 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final RankApiClient remoteApiCalls;

    public ProcessContinuation7(RankApiClient remoteApiCalls, Continuation continuation) {
        super(continuation);
        this.remoteApiCalls = remoteApiCalls;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming calls getTopRankUsers again with null and this object, whose marked label says
        // it is a resumption.
        return remoteApiCalls.getTopRankUsers(null, this);
    }
}
