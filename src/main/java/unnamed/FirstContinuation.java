/*
 * Suspension state for ReloadController.reload: it keeps the resume label and the last result, and
 * invokeSuspend re-enters reload with itself so the coroutine continues where it paused.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstContinuation extends ContinuationImpl {
   int label;
   Object result;
   final ReloadController controller;

   public FirstContinuation(ReloadController controller, Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      return this.controller.reload(this);
   }
}
