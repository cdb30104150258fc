/*
 * Coroutine continuation for ResultAwaiter.awaitResult that keeps two objects and an index across
 * a suspension. On resume it stores the result, sets the label's sign bit and calls awaitResult
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    Object savedFirst;
    Object savedSecond;
    int savedIndex;
    Object result;
    int label;

    public SuspendContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        result = invokeSuspend;
        label |= Integer.MIN_VALUE;
        return ResultAwaiter.awaitResult(null, 0, this);
    }
}
