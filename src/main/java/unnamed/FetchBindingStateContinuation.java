/*
 * Continuation frame for SettingsApiClient.fetchBindingState: L$0 to L$3 keep locals across
 * suspensions, label holds the resume point, and invokeSuspend stores the result and re-enters
 * fetchBindingState with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBindingStateContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final SettingsApiClient this$0;

    public FetchBindingStateContinuation(SettingsApiClient settingsApiClient, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the Kotlin coroutine convention, setting the sign bit of label marks this frame as
        // being resumed rather than freshly passed in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBindingState(this);
    }
}
