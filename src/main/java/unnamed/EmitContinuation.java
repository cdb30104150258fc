/*
 * Carries the suspended state of EmittingCollector.emit: four saved locals, the resume label and
 * the last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final EmittingCollector this$0;

    public EmitContinuation(EmittingCollector emittingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets emit tell a resumption from a fresh call; emit is then re-entered with
        // this object and a null value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
