/*
 * Compose callback that runs the wrapped action only when at least intervalMillis have passed
 * since the last run. The time of the last run is kept in a shared MutableLongState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction9 implements Function0 {
   public final long intervalMillis;
   public final Function0 action;
   public final MutableLongState lastRunState;

   public ThrottledAction9(long intervalMillis, Function0 action, MutableLongState lastRunState) {
      this.intervalMillis = intervalMillis;
      this.action = action;
      this.lastRunState = lastRunState;
   }

   @Override
   public final Object invoke() {
      long now = System.currentTimeMillis();
      // Example with an interval of 500 and a last run at 1000: a call at 1300 is skipped, and a
      // call at 1600 runs and records 1600.
      if (now - this.lastRunState.getLongValue() >= this.intervalMillis) {
         // The time is recorded before the action runs, so a run that throws still starts a new
         // interval.
         this.lastRunState.setLongValue(now);
         this.action.invoke();
      }

      return Unit.INSTANCE;
   }
}
