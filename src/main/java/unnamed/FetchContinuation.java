/*
 * A coroutine frame for FetchSource.fetch: invokeSuspend stores the resumed result, sets label's
 * sign bit to mark a resumption, and re-enters fetch with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   int label;
   Object result;
   final FetchSource owner;

   public FetchContinuation(FetchSource owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(this);
   }
}
