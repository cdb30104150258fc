package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer

/** What an animation player reports at the end of a play: done, or failed with the player's code and message. */
interface PlayResultListener {
    fun onCompleted()
    fun onError(code: Int, message: String)
}

/** The MP4 animation view: its ExoPlayer tells [resultListener] (through PlaybackListener) when a play ends or fails. */
open class PlaybackHost(context: Context) : FrameLayout(context) {
    @JvmField
    var resultListener: PlayResultListener? = null

    val listener: PlayResultListener? get() = resultListener

    val player: ExoPlayer? by lazy { ExoPlayer.Builder(context).build().also { it.addListener(PlaybackListener(this)) } }

    fun setResultListener(listener: PlayResultListener?) {
        resultListener = listener
    }
}
