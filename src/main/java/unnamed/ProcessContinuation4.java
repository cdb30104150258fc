/*
 * Suspension record for AgentApiClient.getTodayLiveData: five local slots, a label and the result
 * carry the call's progress across suspensions. invokeSuspend re-enters getTodayLiveData with this
 * record.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation4 extends ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    Object local4;
    int label;
    Object result;
    final AgentApiClient owner;

    public ProcessContinuation4(AgentApiClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.getTodayLiveData(null, this);
    }
}
