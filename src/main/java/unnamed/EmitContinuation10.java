/*
 * Suspension record for EmitCollector.emit: the four local slots, label and result carry emit's
 * progress across a suspension, and invokeSuspend re-enters emit with this record.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation10 extends ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    int label;
    Object result;
    final EmitCollector owner;

    public EmitContinuation10(EmitCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the call into emit as a resumption.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
