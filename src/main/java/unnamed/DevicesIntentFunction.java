package unnamed;

public final class DevicesIntentFunction extends FunctionReferenceBase implements UnaryFunction {
   public DevicesIntentFunction(Object receiver) {
      // Binds onDevicesIntent on the receiver, with arity 1.
      super(1, receiver, DevicesViewModel.class, "onDevicesIntent", "onDevicesIntent(Lx/feature/settings/screen/devices/DevicesUiIntent;)V", 0);
   }

   public final void invoke(IntentRequest intent) {
      intent.getClass();
      ((DevicesViewModel)this.receiver).dispatch(intent);
   }

   @Override
   public Object invoke(Object intent) {
      invoke((IntentRequest)intent);
      return UnitValue.INSTANCE;
   }
}
