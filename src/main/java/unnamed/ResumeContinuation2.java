/*
 * Keeps the suspended state of RankApiClient.getAnchorFamous in five saved slots plus label and
 * result. invokeSuspend stores the result, sets label's sign bit so the call resumes rather than
 * restarts, and re-enters getAnchorFamous with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
   Object savedArg0;
   Object savedArg1;
   Object savedArg2;
   Object savedArg3;
   Object savedArg4;
   int label;
   Object result;
   final RankApiClient client;

   public ResumeContinuation2(RankApiClient client, Continuation continuation) {
      super(continuation);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.getAnchorFamous(null, this);
   }
}
