/*
 * Suspended state for StatsViewModel.loadRecordList: label marks the resume point, and L$0 and I$0
 * keep an object and an int across suspensions. invokeSuspend sets label's sign bit and re-enters
 * loadRecordList so that it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GContinuation2 extends ContinuationImpl {
    final StatsViewModel this$0;
    int label;
    Object result;
    Object L$0;
    int I$0;

    public GContinuation2(StatsViewModel statsViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = statsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRecordList(0, this);
    }
}
