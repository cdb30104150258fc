package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.common.util.WakeLockManager
import androidx.media3.common.util.WifiLockManager
import androidx.media3.common.video.SurfaceHolderFrameWriter
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.window.area.RearDisplaySessionImpl
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import androidx.work.multiprocess.RemoteWorkManagerClient
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.tencent.effect.beautykit.TEBeautyKit
import com.tencent.qgame.animplayer.AnimConfig
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import org.libpag.PAGFile

/** Runs one of several small actions, chosen by [kind], on [receiver] and [argument]. */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable2(
    val receiver: Any?,
    val argument: Any?,
    val kind: Byte
) : Runnable {

    /**
     * This constructor always selects kind 10, so run() hands task to runner; name is not kept.
     */
    constructor(runner: TaskRunner, task: Task, name: String) : this(runner, task, 10)

    /**
     * Each kind expects fixed receiver and argument types, and a mismatch throws
     * ClassCastException. A kind outside 0 to 26 falls to the else branch.
     */
    override fun run() {
        when (kind.toInt()) {
            0 -> NetworkTypeObserver.a(receiver as NetworkTypeObserver, argument as Context)
            1 -> OfflineLicenseHelper.b(receiver as OfflineLicenseHelper, argument as SettableFuture<Any?>)
            2 -> PAGFile.b(receiver as String, argument as PAGFile.LoadListener)
            3 -> PlayerView.a(receiver as PlayerView, argument as Bitmap)
            4 -> PreloadMediaSource.f(receiver as PreloadMediaSource, argument as Timeline)
            5 -> RemoteWorkManagerClient.c(receiver as RemoteWorkManagerClient, argument as ListenableFuture<Any?>)
            6 -> RemovalListeners.a(
                receiver as RemovalListener<Any?, Any?>,
                argument as RemovalNotification<Any?, Any?>
            )
            7 -> ResourcesCompat.FontCallback.a(receiver as ResourcesCompat.FontCallback, argument as Typeface)
            8 -> TaskListener.dispatch(receiver as Task, argument as TaskListener)
            9 -> {
                val key = receiver as String
                val bytes = argument as ByteArray
                val file = CacheFiles.fileFor(key)
                try {
                    // The file is created only when absent. FileOutputStream truncates an existing
                    // file, so the write replaces older contents.
                    val newFile = if (!file.exists()) file else null
                    newFile?.createNewFile()
                    FileOutputStream(file).use { it.write(bytes) }
                } catch (e: Exception) {
                    // On any failure the file is deleted, so no partial cache entry is left for
                    // key.
                    file.delete()
                }
            }
            10 -> {
                val runner = receiver as TaskRunner
                val task = argument as Task
                runner.execute(task)
            }
            11 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                receiver as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                argument as WindowLayoutInfo
            )
            12 -> SimpleBasePlayer.g0(receiver as SimpleBasePlayer, argument as ListenableFuture<Any?>)
            13 -> {
                val result = receiver as Map<*, *>
                val callbacks = argument as ResultCallbacks
                val onComplete = callbacks.onComplete
                // Success needs the "ret" entry to equal the string "0". A numeric 0 or a missing
                // key counts as failure. onComplete runs in both cases, after onSuccess on
                // success.
                if (result["ret"] == "0") {
                    callbacks.onSuccess.invoke(result)
                    onComplete.invoke()
                } else {
                    onComplete.invoke()
                }
            }
            14 -> SphericalGLSurfaceView.b(receiver as SphericalGLSurfaceView, argument as SurfaceTexture)
            15 -> SurfaceHolderFrameWriter.d(receiver as SurfaceHolderFrameWriter, argument as IOException)
            16 -> TEBeautyKit.d(receiver as TEBeautyKit, argument as TEBeautyKit.OnInitListener)
            17 -> Util.b(receiver as SettableFuture<Any?>, argument as ListenableFuture<Any?>)
            18 -> {
                val config = receiver as AnimConfig
                val playerView = argument as VapPlayerView
                // Logs the source size first so it can be compared with the updated size below.
                val message = "onVideoConfigReady:w=${config.width},h=${config.height}"
                val logger = LoggerHolder.logger
                logger.setTag("VapPlayerView")
                logger.log(message)
                val animView = playerView.animView
                val layoutParams = animView.layoutParams as ViewGroup.LayoutParams
                // Keep the video's aspect ratio at the player's width
                layoutParams.width = playerView.width
                layoutParams.height = MathUtils.roundToInt(
                    layoutParams.width.toFloat() * config.height / config.width
                )
                val updated = "updated:w=${layoutParams.width},h=${layoutParams.height}"
                logger.setTag("VapPlayerView")
                logger.log(updated)
                // Setting layoutParams again is what makes the view apply the new size, because
                // the fields were changed in place.
                animView.layoutParams = layoutParams
            }
            19 -> VideoRendererEventListener.EventDispatcher.i(
                receiver as VideoRendererEventListener.EventDispatcher,
                argument as String
            )
            20 -> VideoRendererEventListener.EventDispatcher.f(
                receiver as VideoRendererEventListener.EventDispatcher,
                argument as VideoSize
            )
            21 -> VideoRendererEventListener.EventDispatcher.b(
                receiver as VideoRendererEventListener.EventDispatcher,
                argument as Exception
            )
            22 -> VideoRendererEventListener.EventDispatcher.k(
                receiver as VideoRendererEventListener.EventDispatcher,
                argument as CodecParameters
            )
            23 -> ViewTransition.a(receiver as ViewTransition, argument as Array<View>)
            24 -> WakeLockManager.b(receiver as WakeLockManager, argument as AtomicBoolean)
            25 -> WifiLockManager.b(receiver as WifiLockManager, argument as AtomicBoolean)
            26 -> WindowAreaControllerImpl.RearDisplaySessionConsumer.a(
                receiver as WindowAreaControllerImpl.RearDisplaySessionConsumer,
                argument as RearDisplaySessionImpl
            )
            else -> com.meizu.cloud.pushsdk.b.a.a(receiver as com.meizu.cloud.pushsdk.b.a, argument as Context)
        }
    }
}
