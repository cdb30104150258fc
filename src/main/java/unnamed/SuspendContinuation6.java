/*
 * Keeps the resume state for the suspending loadTasks call on a reward view model. When resumed,
 * it stores the result and calls loadTasks again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
   /**
    * Holds the resume point; invokeSuspend sets its sign bit before passing it back to loadTasks.
    */
   int label;
   Object result;
   final RewardViewModel rewardViewModel;

   public SuspendContinuation6(RewardViewModel rewardViewModel, Continuation continuation) {
      super(continuation);
      this.rewardViewModel = rewardViewModel;
   }

   @Override
   public final Object invokeSuspend(Object arg) {
      // Stores the value this continuation was resumed with, so it is available after re-entry.
      this.result = arg;
      // Flags the continuation as resumed before re-entering loadTasks
      this.label |= Integer.MIN_VALUE;
      return this.rewardViewModel.loadTasks(this);
   }
}
