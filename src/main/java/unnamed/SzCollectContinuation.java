/*
 * Continuation for a suspending collect on ChangeMapFlow. L$0 to L$2 and label keep the call's
 * progress across suspension, and invokeSuspend stores the resumed value in result before
 * re-entering outer.collect with this continuation and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SzCollectContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final ChangeMapFlow outer;

    public SzCollectContinuation(ChangeMapFlow outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks that collect is resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
