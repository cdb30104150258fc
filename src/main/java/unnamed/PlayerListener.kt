package unnamed

import androidx.media3.common.Player

/** A video player's listener that ExoPlayerDisposable takes off its player when the player is let go. */
open class PlayerListener : Player.Listener
