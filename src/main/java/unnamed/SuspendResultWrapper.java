/*
 * Continuation object for ApiItemFetcher.fetchAndSaveList. When resumed, it stores the incoming
 * result, marks label and calls fetchAndSaveList again with itself. The spill fields and label
 * carry the fetch's state between those calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl {
    /**
     * The value this continuation was resumed with, stored before re-entering the fetch.
     */
    Object result;
    Object spill1;
    final ApiItemFetcher apiItemFetcher;
    Object spill2;
    Object spill0;
    int label;

    public SuspendResultWrapper(final ApiItemFetcher apiItemFetcher, final Continuation continuation) {
        super(continuation);
        this.apiItemFetcher = apiItemFetcher;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering; the other bits of label are kept.
        label |= Integer.MIN_VALUE;
        final Object outcome = this.apiItemFetcher.fetchAndSaveList(this);
        // If the fetch suspends again, the marker is returned unchanged. Otherwise the finished
        // value is wrapped with ResultBox.box_impl.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box_impl(outcome);
    }
}
