package unnamed

/** What a page draws behind its content: a remote image (RemoteUrl) or a video (VideoUrl). */
interface BackgroundSource

/** No background: a room whose video address is empty. */
object EmptyVideo : BackgroundSource

/** A room's channel as its background shows it: the source drawn behind the room ([ChannelStateHolder]). */
data class ChannelState(val videoSource: BackgroundSource = EmptyVideo) {
    companion object {
        val EMPTY = ChannelState()
    }
}
