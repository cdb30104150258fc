/*
 * Adapts a DeviceSetupViewModel into a one-argument function. Each call casts the bound receiver,
 * passes the intent to its dispatch method and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DevicesIntentFunction extends FunctionReferenceImpl implements Function1 {
   public DevicesIntentFunction(Object receiver) {
      super(1, receiver, DeviceSetupViewModel.class, "onDevicesIntent", "onDevicesIntent(Lx/feature/settings/screen/devices/DevicesUiIntent;)V", 0);
   }

   /**
    * A null intent throws at getClass before the cast. An IntentRequest that is not a
    * DevicesUiIntent fails with ClassCastException.
    */
   public final void invoke(IntentRequest intent) {
      intent.getClass();
      ((DeviceSetupViewModel)this.receiver).dispatch((DevicesUiIntent) intent);
   }

   @Override
   public Object invoke(Object intent) {
      invoke((IntentRequest)intent);
      return Unit.INSTANCE;
   }
}
