/*
 * Holds the suspended state of the owner's handle call: two saved objects, the resume label and
 * the last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    Object first;
    Object second;
    int label;
    Object result;
    final HandleOwner owner;

    public HandleContinuation(HandleOwner handleOwner, Continuation continuation) {
        super(continuation);
        owner = handleOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Saves the result, sets the high bit of label, and calls handle again with this
        // continuation and a null first argument.
        result = object;
        label |= 0x80000000;
        return owner.handle(null, this);
    }
}
