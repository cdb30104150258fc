/*
 * Keeps the suspended state of MappedFlow3.collect: saved arguments, resume label and last result.
 * invokeSuspend stores the result, sets the sign bit of label so collect treats the call as a
 * resumption, and re-enters collect with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation5 extends ContinuationImpl {
   Object savedArg0;
   Object savedArg1;
   Object savedArg2;
   int label;
   Object result;
   final MappedFlow3 flow;

   public CollectContinuation5(MappedFlow3 flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
