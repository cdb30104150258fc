/*
 * Continuation frame for ChatApiClient.execute, with five L$ slots for locals held across
 * suspension. On resumption it stores the result, sets label's sign bit and calls execute again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateGContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final ChatApiClient chatApiClient;

    public StateGContinuation(ChatApiClient chatApiClient, Continuation continuation) {
        super(continuation);
        this.chatApiClient = chatApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.chatApiClient.execute(null, this);
    }
}
