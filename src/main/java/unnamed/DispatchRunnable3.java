/*
 * Runnable that calls onDone on the Callback given at construction, whatever value kind holds.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {

   public final byte kind;

   /**
    * Must be non-null, because run calls onDone on it directly.
    */
   public final Callback handler;

   public DispatchRunnable3(final Callback handler, final RemoteQueryException error, final byte kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Callback handler = this.handler;
      switch (kind) {
         case 0:
            handler.onDone();
            return;
         default:
            handler.onDone();
            return;
      }
   }
}
