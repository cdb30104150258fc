package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for sendAction; L$0 to L$4 carry its locals across suspension points.
 */
public final class SendMcbActionContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   Object L$4;
   final UserRemoteApi outer;

   public SendMcbActionContinuation(UserRemoteApi outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks this as a resumption, so sendAction continues from the stored label.
      this.label |= Integer.MIN_VALUE;
      return this.outer.sendAction(null, this);
   }
}
