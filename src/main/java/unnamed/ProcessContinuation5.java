/*
 * A coroutine frame for AccountRepository.removeLoggedAccount. savedA and savedB are fields for
 * the method to fill. invokeSuspend stores the result, flags label's sign bit, and calls the
 * method again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation5 extends ContinuationImpl {
   Object savedA;
   Object savedB;
   int label;
   Object result;
   final AccountRepository owner;

   public ProcessContinuation5(AccountRepository owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.removeLoggedAccount(null, this);
   }
}
