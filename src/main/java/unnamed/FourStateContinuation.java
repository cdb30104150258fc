/*
 * Continuation for ApiService3.fetch that holds four saved values, the resume label and the last
 * result between suspensions; invokeSuspend stores the result and calls fetch again with itself to
 * continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourStateContinuation extends ContinuationImpl {
   Object value0;
   Object value1;
   Object value2;
   Object value3;
   int label;
   Object result;
   final ApiService3 service;

   public FourStateContinuation(ApiService3 service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption of the suspended state machine
      this.label |= Integer.MIN_VALUE;
      return this.service.fetch(this);
   }
}
