package unnamed

import android.media.MediaPlayer

// Names that the gift and effect files use and that no file declares: MediaInfoListener's video controller.

/** A video player: [handle] is the player it has open, null while none is. */
class VideoController {
    @JvmField var handle: PlayerHandle? = null
}

/** An open player, whose [controller] holds the [MediaPlayer] that plays it. */
class PlayerHandle(@JvmField val controller: Controller) {
    class Controller(val playback: MediaPlayer)
}

/**
 * FetchRemoteGiftsRequest's last step on its request, after method, address and body. No file says what it adds
 * (the client's own plugins already add the headers), so the request goes as it was built.
 */
object RequestDecorator {
    fun decorate(request: io.ktor.client.request.HttpRequestBuilder) = Unit
}
