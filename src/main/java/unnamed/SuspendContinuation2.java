/*
 * Continuation object for MessageQueue.enqueue, holding two saved values, the resume label and the
 * last result. When resumed, it calls enqueue again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    Object savedValue0;
    Object savedValue1;
    int label;
    Object result;
    final MessageQueue owner;

    public SuspendContinuation2(MessageQueue messageQueue, Continuation continuation) {
        super(continuation);
        this.owner = messageQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals that enqueue is being re-entered with this continuation and should
        // resume from label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        MessageQueue messageQueue = this.owner;
        MessageQueue.Companion unused = MessageQueue.Companion;
        return messageQueue.enqueue(null, this);
    }
}
