/*
 * Holds the suspended state of MessageApiClient.getSystemMessages between resumptions; result
 * receives the value the coroutine resumes with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoadState extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final MessageApiClient messageApiClient;

    public SuspendLoadState(MessageApiClient messageApiClient, Continuation continuation) {
        super(continuation);
        this.messageApiClient = messageApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the Kotlin coroutine convention, setting the sign bit of label tells
        // getSystemMessages that it is resuming with this object rather than being called fresh.
        this.label |= Integer.MIN_VALUE;
        return messageApiClient.getSystemMessages(this);
    }
}
