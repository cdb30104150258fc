package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/** A video view over its own [player] (media3's PlayerView showing an ExoPlayer), as playAsset plays the app's videos in it. */
class PlayerView2(context: Context) : FrameLayout(context) {
    val player: ExoPlayer by lazy { ExoPlayer.Builder(context).build() }

    init {
        addView(PlayerView(context).also { it.useController = false; it.player = player })
    }

    /** The listener of [player]'s events (a [PlayerEventListener] or [PlayerProgressListener]). */
    var playerListener: Player.Listener? = null
        set(value) {
            field?.let(player::removeListener)
            field = value
            value?.let(player::addListener)
        }

    /** Whether the video plays over and over. */
    var playMode: Boolean = false
        set(value) {
            field = value
            player.repeatMode = if (value) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        }
}

/** Reads a video for a [PlayerView2]: the app's assets (asset:///), files and network addresses, through media3's default data source. */
class ExoDataSourceFactory(view: View) : DataSource.Factory by DefaultDataSource.Factory(view.context)
