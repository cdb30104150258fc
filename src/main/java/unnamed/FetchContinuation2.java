/*
 * Coroutine continuation for CheckOwner.fetch. Its spill fields and label keep fetch's progress
 * across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
   Object spill0;
   Object spill1;
   Object spill2;
   Object spill3;
   int label;
   Object result;
   final CheckOwner owner;

   public FetchContinuation2(CheckOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption, so fetch continues with this object
      // instead of starting over with a new one.
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.fetch(this);
   }
}
