/*
 * Carries the suspension state of LiveApiClient.resumeFetch in five saved slots, a label and a
 * result. invokeSuspend stores the resume value, sets the sign bit of label and calls resumeFetch
 * again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
  /**
   * saved0 to saved4 are neither read nor written anywhere in this class.
   */
  Object saved0;
  Object saved1;
  Object saved2;
  Object saved3;
  Object saved4;
  int label;
  Object result;
  final LiveApiClient this$0;

  public SuspendResumeContinuation(LiveApiClient client, Continuation completion) {
    super(completion);
    this.this$0 = client;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.resumeFetch(null, this);
  }
}
