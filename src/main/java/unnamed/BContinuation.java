/*
 * Holds the suspended state of BaseRepository.fetch: label marks the resume point and L$0 to L$2
 * keep locals across suspensions. invokeSuspend stores the resumed value, sets label's sign bit so
 * that fetch resumes instead of starting over, and re-enters fetch with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BContinuation extends ContinuationImpl {
    final BaseRepository this$0;
    Object result;
    int label;
    Object L$0;
    Object L$1;
    Object L$2;

    public BContinuation(BaseRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetch = this.this$0.fetch(null, this);
        // A COROUTINE_SUSPENDED marker passes through unchanged; any other result is wrapped by
        // ResultBox.box_impl.
        return objFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetch : ResultBox.box_impl(objFetch);
    }
}
