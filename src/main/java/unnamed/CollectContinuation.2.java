/*
 * Holds the suspended state of ForwardingFlow.collect, with L$0 to L$2 keeping its locals between
 * suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   Object L$0, L$1, L$2;
   Object result;
   int label;
   final ForwardingFlow this$0;

   public CollectContinuation(ForwardingFlow this$0, Continuation completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks this as a resumption, so collect continues from the stored
      // label rather than starting again.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
