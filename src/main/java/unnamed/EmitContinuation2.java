/*
 * Holds the suspended state of the owner's emit call: four saved objects, the resume label and the
 * last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    Object first;
    Object second;
    Object third;
    Object fourth;
    int label;
    Object result;
    final EmittingCollector owner;

    public EmitContinuation2(EmittingCollector operator, Continuation completion) {
        super(completion);
        owner = operator;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Stores the resumed result and sets the high bit of label, then calls emit again with
        // this continuation. The value passed is null, so the saved fields carry the state.
        result = input;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
