/*
 * Stores the suspension state of SuspendTask.execute. On resume it saves the result, sets the sign
 * bit of label to mark a resumption, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
   Object result;
   int label;
   final SuspendTask outer;

   public ExecuteContinuation(SuspendTask outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.execute(this);
   }
}
