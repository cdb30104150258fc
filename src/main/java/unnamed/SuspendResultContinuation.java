/*
 * Continuation object that lets RemoteSyncRepository.syncToDatabase suspend and later resume.
 * invokeSuspend stores the resumed value and calls syncToDatabase again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final RemoteSyncRepository this$0;

    public SuspendResultContinuation(RemoteSyncRepository remoteSyncRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = remoteSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so syncToDatabase continues
        // from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object syncToDatabase = this.this$0.syncToDatabase(this);
        // A suspension marker passes through as is; a finished value goes through
        // ResultBox.box_impl first.
        return syncToDatabase == CoroutineSingletons.COROUTINE_SUSPENDED ? syncToDatabase : ResultBox.box_impl(syncToDatabase);
    }
}
