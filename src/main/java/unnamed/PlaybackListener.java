package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public final class PlaybackListener implements Player.Listener {

    public final PlaybackHost host;

    public PlaybackListener(PlaybackHost host) {
        this.host = host;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        Player.Listener.super.onPlaybackStateChanged(i);
        // 4 is Player.STATE_ENDED
        if (i == 4) {
            PlayResultListener playResultListener = this.host.resultListener;
            if (playResultListener != null) {
                playResultListener.onCompleted();
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        playbackException.getClass();
        Player.Listener.super.onPlayerError(playbackException);
        PlayResultListener playResultListener = this.host.resultListener;
        if (playResultListener != null) {
            int i = playbackException.errorCode;
            String message = playbackException.getMessage();
            if (message == null) {
                message = "";
            }
            playResultListener.onError(i, message);
        }
    }
}
