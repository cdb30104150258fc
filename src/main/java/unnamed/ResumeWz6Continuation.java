/*
 * Holds the suspended state of MessageApiClient.getLikeMessages between suspension points: the
 * last result, five spilled locals and a state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWz6Continuation extends ContinuationImpl {

    Object result;
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object spilled3;
    Object spilled4;
    int label;
    final MessageApiClient outer;

    public ResumeWz6Continuation(MessageApiClient messageApiClient, Continuation continuation) {
        super(continuation);
        this.outer = messageApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so re-entry, here with a null first
        // argument, carries on from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getLikeMessages(null, this);
    }
}
