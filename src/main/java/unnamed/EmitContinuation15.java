/*
 * Suspension frame for FlowCollectorOwner.emit: the L$ fields keep emit's locals while it is
 * suspended, and label records where to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation15 extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final FlowCollectorOwner this$0;

   public EmitContinuation15(FlowCollectorOwner $outer, Continuation completion) {
      super(completion);
      this.this$0 = $outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit tells emit that this frame is resuming, so emit reuses it.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
