/*
 * Holds the resumption state for PostPublishViewModel.publish: when resumed, it stores the result
 * and calls publish again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PublishContinuation extends ContinuationImpl {
    Object result;
    int label;
    final PostPublishViewModel viewModel;
    public PublishContinuation(PostPublishViewModel postPublishViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = postPublishViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as resuming, so publish reuses it
        // instead of wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.publish(this);
    }

}
