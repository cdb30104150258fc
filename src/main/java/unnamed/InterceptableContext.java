package unnamed;

/**
 * A context element that can substitute a continuation and later release it.
 */
public interface InterceptableContext extends CoroutineContextParam {

    CoroutineContinuation interceptContinuation(CoroutineContinuation continuation);

    void releaseInterceptedContinuation(CoroutineContinuation continuation);
}
