/*
 * A bound function reference to StreamerHubViewModel.onUiAction. invoke casts its argument to
 * FuncSource, null-checks it, passes it to the receiver view model and returns Unit, so a wrong
 * type fails before the view model is reached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StreamerHubActionHandler extends FunctionReferenceImpl implements Function1 {
   public StreamerHubActionHandler(Object receiver) {
      super(1, receiver, StreamerHubViewModel.class, "onUiAction", "onUiAction(Lx/feature/streamerhub/screens/home/StreamerHubUiAction;)V", 0);
   }

   public final void invoke(FuncSource p1) {
      p1.getClass();
      ((StreamerHubViewModel)this.receiver).onUiAction(p1);
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((FuncSource)p1);
      return Unit.INSTANCE;
   }
}
