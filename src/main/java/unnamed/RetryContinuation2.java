/*
 * Coroutine continuation for FanBaseApiClient.fetchInfo. The five spill fields and label carry the
 * method's progress across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
   Object spill0;
   Object spill1;
   Object spill2;
   Object spill3;
   Object spill4;
   int label;
   Object result;
   final FanBaseApiClient owner;

   public RetryContinuation2(FanBaseApiClient owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption. fetchInfo gets null as its first argument because
      // the state it needs is read from this continuation.
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.fetchInfo(null, this);
   }
}
