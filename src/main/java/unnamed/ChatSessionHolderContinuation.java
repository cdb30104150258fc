/*
 * Carries the suspension state of ChatSessionHolder.load. invokeSuspend stores the value it is
 * resumed with, sets the sign bit of label and calls load again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatSessionHolderContinuation extends ContinuationImpl {
  int label;
  Object result;
  final ChatSessionHolder this$0;

  public ChatSessionHolderContinuation(ChatSessionHolder holder, Continuation completion) {
    super(completion);
    this.this$0 = holder;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.load(this);
  }
}
