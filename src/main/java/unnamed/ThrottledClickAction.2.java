package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledClickAction implements Function0 {
   public final long debounceMillis;
   public final MutableLongState lastClickTime;
   public final Function1 action;
   public final UiConversation arg;

   public ThrottledClickAction(long debounceMillis, MutableLongState lastClickTime, Function1 action, UiConversation arg) {
      this.debounceMillis = debounceMillis;
      this.lastClickTime = lastClickTime;
      this.action = action;
      this.arg = arg;
   }

   @Override
   public final Object invoke() {
      long now = System.currentTimeMillis();
      long lastTime = this.lastClickTime.getLongValue();
      // Runs only if at least debounceMillis passed since the last accepted click. With 500 and a
      // last click at 1000, 1400 is ignored and 1500 runs. A wall clock set backwards drops clicks
      // until it catches up.
      if (now - lastTime >= this.debounceMillis) {
         // Stored before the action runs, so a click fired from inside the action is throttled
         // too.
         this.lastClickTime.setLongValue(now);
         this.action.invoke(this.arg);
      }

      return Unit.INSTANCE;
   }
}
