/*
 * Continuation that resumes a suspended BoundedMessageQueue.dequeue call, storing the resume
 * result first.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    final BoundedMessageQueue owner;  // 外部类引用
    int label;
    Object result;
    Object value;

    public SuspendingContinuation(BoundedMessageQueue boundedQueue,
                                  Continuation completion) {
        super(completion);
        this.owner = boundedQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering dequeue with this object, which marks the
        // call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.dequeue(this);
    }
}
