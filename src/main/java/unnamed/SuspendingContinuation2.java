/*
 * Continuation frame for SearchViewModel2.refresh. It stores the resumed result in its own state,
 * then calls refresh again with itself, so the suspended call carries on with the state saved in
 * this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
   final SearchViewModel2 owner;
   Object result;
   int label;
   Object savedLocal;

   public SuspendingContinuation2(SearchViewModel2 owner, CompletionContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.refresh(this);
   }
}
