/*
 * Toast implementation that hands its work to an owned Toaster set up with the application
 * context. cancel forwards to the Toaster, and show runs the Toaster's showTask.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class ToastDelegate extends ToastBase {
   public final Toaster toaster;

   public ToastDelegate(Application context) {
      super(context);
      Toaster toaster = new Toaster(context, this);
      toaster.immediate = true;
      ToastConfig config = new ToastConfig();
      config.context = context;
      toaster.config = config;
      this.toaster = toaster;
   }

   @Override
   public final void cancel() {
      this.toaster.cancel();
   }

   @Override
   public final void show() {
      Toaster toaster = this.toaster;
      ToastRunnable runnable = toaster.showTask;
      if (toaster.dismissed) {
         return;
      }

      // On the main thread the task runs at once. From other threads, any still-queued copy is
      // removed before posting, so repeated calls leave at most one pending show.
      if (Looper.myLooper() == Looper.getMainLooper()) {
         runnable.run();
         return;
      }

      Handler mainHandler = Toaster.handler;
      mainHandler.removeCallbacks(runnable);
      mainHandler.post(runnable);
   }
}
