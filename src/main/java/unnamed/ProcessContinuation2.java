/*
 * Suspension state for RemoteApiClient.submitAction. The five L$ slots and label are fields that
 * call can use to keep values and its resume point across a suspension. invokeSuspend stores the
 * resumed result and calls submitAction again, passing null as the first argument and this object
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final RemoteApiClient this$0;

    public ProcessContinuation2(RemoteApiClient remoteApiClient, Continuation continuation) {
        super(continuation);
        this.this$0 = remoteApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label lets submitAction recognise that this continuation is resuming.
        this.label |= 0x80000000;
        return this.this$0.submitAction(null, this);
    }
}
