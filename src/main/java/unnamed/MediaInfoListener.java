/*
 * MediaPlayer info listener bound to a VideoController. When the player reports info code 3, it
 * stops the playback reached through the controller's current player handle, if one exists. Every
 * call returns false.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoController owner;

    public MediaInfoListener(VideoController videoController) {
        this.owner = videoController;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
        if (what == 3) {
            PlayerHandle playerHandle = this.owner.handle;
            // With no handle there is nothing to stop.
            if (playerHandle == null) {
                return false;
            }
            // Goes from the handle to its controller and stops that controller's playback object.
            playerHandle.controller.getPlayback().stop();
            return false;
        }
        return false;
    }
}
