/*
 * Wraps one VideoSink listener callback as a Runnable so it can be posted for later delivery;
 * eventType picks which callback runs.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkEventRunnable implements Runnable {
    public final byte eventType;
    public final VideoSink.Listener listener;

    public VideoSinkEventRunnable(VideoSink.Listener listener, byte eventType) {
        this.eventType = eventType;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                this.listener.onFrameDropped();
                return;
            case 1:
                this.listener.onFirstFrameRendered();
                return;
            // Any type other than 0 or 1, not only 2, reports a frame available for rendering.
            default:
                this.listener.onFrameAvailableForRendering();
                return;
        }
    }
}
