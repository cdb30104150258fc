/*
 * Resume state for ItemStoreRepository.load, reached by casting the stored BaseRepository.
 * invokeSuspend saves the result, sets label's sign bit to mark a resume, and calls load(0, this)
 * again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final BaseRepository this$0;

    public SuspendInvokeContinuation2(BaseRepository baseRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = baseRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = ((ItemStoreRepository) this.this$0).load(0, this);
        // COROUTINE_SUSPENDED passes through unchanged; any other outcome is wrapped by
        // ResultBox.box_impl.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.box_impl(outcome);
    }
}
