/*
 * Packs a receiver, an argument and a numeric kind into one Runnable, so that run() casts the two
 * objects to the types that kind expects and performs that kind's action. Only kinds 10, 13 and 18
 * do work: executor hand-off, result-callback dispatch and video view resizing. Every other value,
 * including any kind above 26, throws UnsupportedOperationException naming the action. A receiver
 * or argument of the wrong type for its kind fails with ClassCastException at the cast.
 */
package unnamed

import android.view.ViewGroup
import com.tencent.qgame.animplayer.AnimConfig
import java.util.concurrent.Executor

/** Runs one of several small actions, chosen by [kind], on [receiver] and [argument]. */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable2(
    val receiver: Any?,
    val argument: Any?,
    val kind: Byte
) : Runnable {

    /**
     * The name parameter is ignored; this constructor always builds kind 10, which forwards task
     * to runner when run.
     */
    constructor(runner: Executor, task: Runnable, name: String) : this(runner, task, 10)

    override fun run() {
        // Every kind but 10, 13 and 18 is a library's own lambda (media3, window, work-multiprocess, Guava, core,
        // PAG, TEBeautyKit, SVGA, Meizu push): the body is the library's and no built code reaches it.
        when (kind.toInt()) {
            0 -> throw UnsupportedOperationException("NetworkTypeObserver.a")
            1 -> throw UnsupportedOperationException("OfflineLicenseHelper.b")
            2 -> throw UnsupportedOperationException("PAGFile.b")
            3 -> throw UnsupportedOperationException("PlayerView.a")
            4 -> throw UnsupportedOperationException("PreloadMediaSource.f")
            5 -> throw UnsupportedOperationException("RemoteWorkManagerClient.c")
            6 -> throw UnsupportedOperationException("RemovalListeners.a")
            7 -> throw UnsupportedOperationException("ResourcesCompat.FontCallback.a")
            8 -> throw UnsupportedOperationException("SVGAImageView.startAnimation")
            9 -> throw UnsupportedOperationException("SVGAParser.decodeFromInputStream")
            10 -> {
                // Kind 10 only forwards: the task runs wherever and whenever the executor decides,
                // not inside this run().
                val runner = receiver as Executor
                val task = argument as Runnable
                runner.execute(task)
            }
            11 -> throw UnsupportedOperationException("SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a")
            12 -> throw UnsupportedOperationException("SimpleBasePlayer.g0")
            13 -> {
                val result = receiver as Map<*, *>
                val callbacks = argument as ResultCallbacks
                val onComplete = callbacks.onComplete
                // Success needs the "ret" entry to equal the string "0"; a missing key or any
                // other value takes the else branch, which runs onComplete without onSuccess.
                if (result["ret"] == "0") {
                    callbacks.onSuccess.invoke(result)
                    // On success onComplete runs after onSuccess, so onComplete is called exactly
                    // once on either path.
                    onComplete.invoke()
                } else {
                    onComplete.invoke()
                }
            }
            14 -> throw UnsupportedOperationException("SphericalGLSurfaceView.b")
            15 -> throw UnsupportedOperationException("SurfaceHolderFrameWriter.d")
            16 -> throw UnsupportedOperationException("TEBeautyKit.d")
            17 -> throw UnsupportedOperationException("Util.b")
            18 -> {
                val config = receiver as AnimConfig
                val playerView = argument as VapPlayerView
                val message = "onVideoConfigReady:w=${config.width},h=${config.height}"
                // The tag is set again before each log call, so other users of the shared logger
                // may change it in between.
                val logger = LoggerHolder.logger
                logger.setTag("VapPlayerView")
                logger.log(message)
                val animView = playerView.animView
                val layoutParams = animView.layoutParams as ViewGroup.LayoutParams
                // Keep the video's aspect ratio at the player's width
                layoutParams.width = playerView.width
                // The height is computed in floating point before rounding; for a 500x1000 config
                // and a 1080-pixel-wide player, 1080 * 1000 / 500 gives 2160.
                layoutParams.height = MathUtils.roundToInt(
                    layoutParams.width.toFloat() * config.height / config.width
                )
                val updated = "updated:w=${layoutParams.width},h=${layoutParams.height}"
                logger.setTag("VapPlayerView")
                logger.log(updated)
                // Assigning the params back asks the view to lay itself out again with the new
                // size.
                animView.layoutParams = layoutParams
            }
            19 -> throw UnsupportedOperationException("VideoRendererEventListener.EventDispatcher.i")
            20 -> throw UnsupportedOperationException("VideoRendererEventListener.EventDispatcher.f")
            21 -> throw UnsupportedOperationException("VideoRendererEventListener.EventDispatcher.b")
            22 -> throw UnsupportedOperationException("VideoRendererEventListener.EventDispatcher.k")
            23 -> throw UnsupportedOperationException("ViewTransition.a")
            24 -> throw UnsupportedOperationException("WakeLockManager.b")
            25 -> throw UnsupportedOperationException("WifiLockManager.b")
            26 -> throw UnsupportedOperationException("WindowAreaControllerImpl.RearDisplaySessionConsumer.a")
            else -> throw UnsupportedOperationException("com.meizu.cloud.pushsdk.b.a.a")
        }
    }
}
