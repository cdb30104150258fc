/*
 * A Handler callback that forwards each message to a static handler on one of six media classes,
 * chosen by the type byte given at construction. The target object is cast to the class that
 * matches the type, so type and target must be paired correctly or a ClassCastException follows.
 * The boolean from the chosen handler is returned as the result of handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.StuckPlayerDetector;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.ui.PlayerNotificationManager;

public final class HandlerCallbackDispatcher implements Handler.Callback {
    /**
     * Selects the handler that handleMessage calls; it is fixed at construction.
     */
    public final byte type;
    public final Object target;

    public HandlerCallbackDispatcher(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        switch (this.type) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.target, msg);
            case 1:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.target, msg);
            case 2:
                return DownloadManager.b((DownloadManager) this.target, msg);
            case 3:
                return ListenerSet.b((ListenerSet) this.target, msg);
            case 4:
                return PlayerNotificationManager.a((PlayerNotificationManager) this.target, msg);
            // Any type other than 0 to 4 lands here, and the target is treated as a
            // StuckPlayerDetector.
            default:
                return StuckPlayerDetector.a((StuckPlayerDetector) this.target, msg);
        }
    }
}
