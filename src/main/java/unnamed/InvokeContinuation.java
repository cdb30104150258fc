package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the suspended state of ChatApiClient.send in five saved slots plus label and result.
 * invokeSuspend records the result, sets label's sign bit to mark a resumption, and re-enters send
 * with this continuation.
 */
public final class InvokeContinuation extends ContinuationImpl {
   Object savedArg0;
   Object savedArg1;
   Object savedArg2;
   Object savedArg3;
   Object savedArg4;
   int label;
   Object result;
   final ChatApiClient client;

   public InvokeContinuation(ChatApiClient client, Continuation continuation) {
      super(continuation);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.send(null, this);
   }
}
