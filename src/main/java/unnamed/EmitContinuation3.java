/*
 * Saved state for one suspended call of Emitter.emit: the L$ fields keep its locals across a
 * suspension, and invokeSuspend stores the resumed result and re-enters emit with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl
{
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final Emitter this$0;
    
    public EmitContinuation3(final Emitter emitter, final Continuation continuation) {
        super(continuation);
        this.this$0 = emitter;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
