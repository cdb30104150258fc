/*
 * Keeps the suspension state of ApiClient3.login, with L$0 to L$4 carrying its locals across
 * suspension points. Each resume stores the result, flags label with the sign bit and re-enters
 * login with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   Object L$4;
   final ApiClient3 outer;

   public LoginContinuation(ApiClient3 outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.login(null, null, this);
   }
}
