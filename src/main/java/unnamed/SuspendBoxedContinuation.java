/*
 * Holds the suspension state for AuthRepository2.fetchAccountInfo. On resume it re-enters that
 * method and wraps a completed value with ResultBox.box_impl. The suspended marker passes through
 * unwrapped, so the caller still sees the suspension rather than a boxed marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendBoxedContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object L$0;
   final AuthRepository2 this$0;

   public SuspendBoxedContinuation(AuthRepository2 this$0, Continuation completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.fetchAccountInfo(this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ResultBox.box_impl(value);
   }
}
