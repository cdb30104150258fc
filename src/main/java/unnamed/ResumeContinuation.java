/*
 * Saved state for one suspended call of MonsterGameManager.request, which keeps three locals in
 * the L$ fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl
{
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final MonsterGameManager this$0;
    
    public ResumeContinuation(final MonsterGameManager monsterGameManager, final Continuation continuation) {
        super(continuation);
        this.this$0 = monsterGameManager;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object value = this.this$0.request(null, this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller keeps waiting, and any
        // finished value is wrapped by ResultBox.box_impl before it is returned.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box_impl(value);
    }
}
