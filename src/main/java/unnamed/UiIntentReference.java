/*
 * Bound function reference, described to Kotlin as VoiceRoomViewModel.onUiIntent, whose invoke
 * passes a GoodsUiCommand to the receiver's onEvent and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiIntentReference extends FunctionReferenceImpl implements Function1 {
   public UiIntentReference(Object target) {
      super(1, target, VoiceRoomViewModel.class, "onUiIntent", "onUiIntent(Lx/feature/shop/screen/goods/GoodsUiCommand;)V", 0);
   }

   public final void invoke(GoodsUiCommand command) {
      ((VoiceRoomViewModel) this.receiver).onEvent(command);
   }

   @Override
   public Object invoke(Object command) {
      // The cast throws ClassCastException for any argument that is not a GoodsUiCommand.
      invoke((GoodsUiCommand) command);
      return Unit.INSTANCE;
   }
}
