/*
 * Wraps one of two static callbacks on the Compose accessibility delegate as a single-argument
 * function, with the callback chosen by a kind byte fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.accessibility.AccessibilityEvent;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.ScrollObservationScope;

public final class AccessibilityEventHandler implements Function1 {
   public final byte kind;
   public final AndroidComposeViewAccessibilityDelegateCompat owner;

   public AccessibilityEventHandler(AndroidComposeViewAccessibilityDelegateCompat delegate, byte kind) {
      this.kind = kind;
      this.owner = delegate;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      AndroidComposeViewAccessibilityDelegateCompat owner = this.owner;
      // Kind 0 casts the argument to AccessibilityEvent and passes it to c; any other kind casts
      // it to ScrollObservationScope and passes it to e, so a mismatched argument fails with a
      // ClassCastException.
      switch (kind) {
         case 0: return AndroidComposeViewAccessibilityDelegateCompat.c(owner, (AccessibilityEvent) arg);
         default: return AndroidComposeViewAccessibilityDelegateCompat.e(owner, (ScrollObservationScope) arg);
      }
   }
}
