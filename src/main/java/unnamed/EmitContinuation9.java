/*
 * Coroutine continuation for FilteringCollector.emit. The saved fields keep emit's locals across a
 * suspension. On resume it stores the incoming result, sets the label's sign bit and calls emit
 * again with itself, so emit resumes where it left off.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation9 extends ContinuationImpl {
    Object savedFirst;
    Object savedSecond;
    Object savedThird;
    Object savedFourth;
    Object result;
    int label;
    final FilteringCollector collector;

    public EmitContinuation9(FilteringCollector filteringCollector, Continuation continuation) {
        super(continuation);
        collector = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        result = invokeSuspend;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
