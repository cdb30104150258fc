/*
 * Wraps a PreloadException as a ListenerSet.Event, so the listener set can pass it to each
 * registered listener. invoke casts the listener to PreloadManagerListener and calls onError with
 * the stored exception.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadExceptionEvent implements ListenerSet.Event {
    public final byte variant;
    public final PreloadException exception;

    public PreloadExceptionEvent(PreloadException preloadException, byte variant) {
        this.variant = variant;
        this.exception = preloadException;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches deliver the same exception through onError. A listener of another type
        // causes a ClassCastException.
        switch (this.variant) {
            case 0:
                ((PreloadManagerListener) obj).onError(this.exception);
                return;
            default:
                ((PreloadManagerListener) obj).onError(this.exception);
                return;
        }
    }
}
