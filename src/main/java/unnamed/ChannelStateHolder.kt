/*
 * Holds an observable ChannelState and sorts a URL into a video source before storing it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ChannelStateHolder {
    @JvmField
    val state: MutableState<ChannelState> = mutableStateOf(ChannelState.EMPTY)

    fun getState(): ChannelState {
        return state.value
    }

    fun setVideoUrl(url: String) {
        val source = when {
            url.isEmpty() -> EmptyVideo
            !url.endsWith(".mp4") && !url.endsWith(".flv") && !url.startsWith("rtmp") -> RemoteUrl(url)
            else -> VideoUrl(url)
        }
        state.value = state.value.copy(videoSource = source)
    }
}
