/*
 * Throttles a click: onThrottled runs with item.value only when at least intervalMillis has passed
 * since the last accepted click recorded in the shared lastClickTime.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledClickAction2 implements Function0 {
   public final long intervalMillis;
   public final MutableLongState lastClickTime;
   public final ColumnKey item;
   public final Function1 onThrottled;

   public ThrottledClickAction2(long intervalMillis, MutableLongState lastClickTime, ColumnKey item, Function1 onThrottled) {
      this.intervalMillis = intervalMillis;
      this.lastClickTime = lastClickTime;
      this.item = item;
      this.onThrottled = onThrottled;
   }

   @Override
   public final Object invoke() {
      long now = System.currentTimeMillis();
      MutableLongState lastClickTime = this.lastClickTime;

      // Example: with interval 500 and last 1000, a click at 1300 gives 300 and is dropped without
      // touching the timestamp, while one at 1500 gives 500 and is accepted. A null item still
      // moves the timestamp but calls nothing.
      if (now - lastClickTime.getLongValue() >= this.intervalMillis) {
         lastClickTime.setLongValue(now);

         ColumnKey item = this.item;
         if (item != null) {
            this.onThrottled.invoke(item.value);
         }
      }
      return Unit.INSTANCE;
   }
}
