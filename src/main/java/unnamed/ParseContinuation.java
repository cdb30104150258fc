/*
 * Keeps the suspended state of the static SuspendIo.read: one saved slot, label and result.
 * invokeSuspend records the result, marks resumption through label's sign bit, and calls read
 * again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.EOFException;

public final class ParseContinuation extends ContinuationImpl {
   Object savedArg0;
   int label;
   Object result;

   public ParseContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendIo.read(null, this);
   }
}
