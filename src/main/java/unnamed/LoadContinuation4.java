/*
 * Coroutine continuation for PagingSource2.load; its L$ slots and label keep locals and the resume
 * point across suspensions. On resume it stores the result, sets the sign bit of label to mark
 * re-entry, and calls load again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation4 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final PagingSource2 pagingSource;

    public LoadContinuation4(PagingSource2 pagingSource2, Continuation continuation) {
        super(continuation);
        this.pagingSource = pagingSource2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.pagingSource.load(null, null, this);
    }
}
