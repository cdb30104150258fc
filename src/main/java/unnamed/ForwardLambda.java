/*
 * Zero-argument callback that sends a ItemsLoadedEvent, built from the card model's items, to the
 * stored one-argument callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForwardLambda implements Function0 {
   public final byte kind;
   public final Function1 callback;
   public final NobilityCardModel source;

   public ForwardLambda(Function1 callback, NobilityCardModel source, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // Both branches do the same thing, so kind does not change the outcome: it wraps
      // source.items in a new ItemsLoadedEvent and hands it to the callback.
      switch (this.kind){
         case 0:
            this.callback.invoke(new ItemsLoadedEvent(source.items));
            return Unit.INSTANCE;
         default:
            this.callback.invoke(new ItemsLoadedEvent(source.items));
            return Unit.INSTANCE;
      }
   }
}
