package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that holds the state of a suspended setFlag call on battleInfo.
 */
public final class FContinuation2 extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    boolean Z$0;
    Object L$1;
    final BattleInfo battleInfo;

    public FContinuation2(BattleInfo battleInfo, Continuation completion) {
        super(completion);
        this.battleInfo = battleInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks this as a resumption when setFlag receives this
        // continuation back.
        this.label |= 0x80000000;
        return this.battleInfo.setFlag(null, false, this);
    }
}
