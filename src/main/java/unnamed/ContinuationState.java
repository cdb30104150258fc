/*
 * Holds the suspended state of ApiClient2.sendRequest: five object slots, a label and the last
 * resumed value, all kept on this frame between suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    int label;
    Object result;
    final ApiClient2 owner;

    public ContinuationState(ApiClient2 apiClient2, Continuation continuation) {
        super(continuation);
        this.owner = apiClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the usual Kotlin convention that marks this frame as being
        // resumed before sendRequest is re-entered with it.
        this.label |= 0x80000000;
        return this.owner.sendRequest(null, this);
    }
}
