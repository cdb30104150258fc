/*
 * Reports whether the advertising-ID client is available for the held Context, and fetches the ID
 * on a background thread. isDismissed checks availability directly. setDismissListener gives the
 * callback to an IdFetchTask on a new single-thread executor, and does nothing when the context is
 * null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hihonor.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdIdProvider implements Dismissible {
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isDismissed() {
        Context context = this.context;
        return context != null && AdvertisingIdClient.isAdvertisingIdAvailable(context);
    }

    @Override
    public final void setDismissListener(Callback callback) {
        if (this.context != null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new IdFetchTask(this, callback, (byte) 5));
            // Calling shutdown after execute still lets the queued task run, then lets the thread
            // end, so each call uses its own thread that does not stay alive.
            executor.shutdown();
        }
    }
}
