/*
 * Records the current time in lastClickTime only when at least intervalMillis has passed since the
 * last recorded time. That state, readable by anyone holding it, is its only effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class TimeGateAction implements Function0 {
   public final long intervalMillis;
   public final MutableLongState lastClickTime;

   public TimeGateAction(long intervalMillis, MutableLongState lastClickTime) {
      this.intervalMillis = intervalMillis;
      this.lastClickTime = lastClickTime;
   }

   @Override
   public final Object invoke() {
      long now = System.currentTimeMillis();
      MutableLongState lastClickTime = this.lastClickTime;

      // Example: with interval 300 and a stored 0, a wall-clock reading far above 300 passes, so
      // the first call records; another call 100 ms later leaves the value unchanged.
      if (now - lastClickTime.getLongValue() >= this.intervalMillis) {
         lastClickTime.setLongValue(now);
      }
      return Unit.INSTANCE;
   }
}
