package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Coroutine context element that wraps a continuation for interception and is told when such a
 * wrapped continuation is released.
 */
public interface InterceptableContext extends kotlin.coroutines.CoroutineContext.Element {

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
