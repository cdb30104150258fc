/*
 * Plays a bundled asset video on the view's player, looping the single item with the volume at
 * zero; a null view does nothing.
 */
package unnamed

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.ProgressiveMediaSource

fun playAsset(playerView: PlayerView2?, video: String) {

    playerView?.let { view ->

        val dataSourceFactory = ExoDataSourceFactory(view)

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse("asset:///$video.mp4")))

        // 静音循环播放 asset 中的视频
        view.player.apply {
            setMediaSource(mediaSource)
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f
            prepare()
            play()
        }
    }

}
