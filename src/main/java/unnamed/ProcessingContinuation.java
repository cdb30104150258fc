package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds locals of ChatApiClient.postIdQuery while it is suspended. The saved fields carry state, and
 * the sign bit in label marks a resumption.
 */
public final class ProcessingContinuation extends ContinuationImpl {
    Object savedFirst;
    Object savedSecond;
    Object savedThird;
    Object savedFourth;
    Object result;
    Object savedFifth;
    int label;
    final ChatApiClient apiClient;

    public ProcessingContinuation(ChatApiClient chatApiClient, Continuation continuation) {
        super(continuation);
        apiClient = chatApiClient;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        result = invokeSuspend;
        label |= Integer.MIN_VALUE;
        return apiClient.postIdQuery(null, this);
    }
}
