/*
 * Holds the suspended state of the owner's process call: an index, a timestamp, two saved objects,
 * the label and the last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupContinuation extends ContinuationImpl {
    int index;
    long timestamp;
    Object first;
    Object second;
    int label;
    Object result;
    final GroupOwner owner;

    public GroupContinuation(GroupOwner group, Continuation c) {
        super(c);
        owner = group;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Saves the result, sets the high bit of label, and calls process again with this
        // continuation and a null first argument.
        result = input;
        label |= 0x80000000;
        return owner.process(null, this);
    }
}
