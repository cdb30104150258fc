/*
 * Plays an animation file through the player of a host view taken from a shared reference. Only
 * the local-storage and downloaded sources resolve to a file under the download directory. That
 * file is wrapped in a progressive media source and played once. Asset and remote-URL sources are
 * reported to the host's listener as an error. If the reference is still empty, the call only logs
 * and returns.
 */
package unnamed

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class LoadVapAnimationCoroutine(private val animView: Ref.ObjectRef<Any?>, private val animation: AnimationInfo) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val element = animView.element
        if (element == null) {
            LoggerHolder.logger.setTag("VapPlayer")
            LoggerHolder.logger.info("animView == null")
            return
        }
        // The cast throws if the held element is not a PlaybackHost.
        val animView = element as PlaybackHost
        val filePath = animation.path
        val file = when(animation.sourceType) {
            AnimationStatus.ASSETS, AnimationStatus.REMOTE_URL -> null
            AnimationStatus.LOCAL_STORAGE, AnimationStatus.DOWNLOADED -> File(getDownloadDir(animView.context), filePath)
        }
        if (file != null) {
            val videoUri = Uri.fromFile(file)
            val dataSourceFactory = DefaultDataSource.Factory(animView.context)
            val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(videoUri))
            // With no player attached, nothing plays and no error is reported.
            animView.player?.apply {
                setMediaSource(videoSource)
                // Repeat is off, so the animation ends after one pass.
                repeatMode = Player.REPEAT_MODE_OFF
                prepare()
                play()
            }
        }
        else {
            // 处理不支持的文件类型
            animView.listener?.onError(0, "不支持的文件类型")
        }
    }
}
