/*
 * Suspension state for LiveApiClient.fetch: label and result let fetch resume where it stopped,
 * and L$0 to L$4 hold five locals across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UvContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    Object L$1;
    Object L$2;
    final LiveApiClient liveApiClient;
    Object L$3;
    Object L$4;

    public UvContinuation(LiveApiClient liveApiClient, Continuation completion) {
        super(completion);
        this.liveApiClient = liveApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 of label tells fetch that this call is a resume.
        this.label |= 0x80000000;
        return this.liveApiClient.fetch(null, this);
    }
}
