/*
 * Suspension record for AnimSyncScope.animateTo, with one float slot, a label and the resume
 * result. invokeSuspend re-enters animateTo with this record.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatContinuation extends ContinuationImpl {
    float local0;
    int label;
    Object result;
    final AnimSyncScope owner;

    public FloatContinuation(AnimSyncScope owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the call into animateTo as a resumption.
        this.label |= 0x80000000;
        return this.owner.animateTo(0.0f, this);
    }
}
