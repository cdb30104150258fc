/*
 * An image view that plays SVGA animations loaded from a URL, a file or a string key. Each play
 * method calls stopAnimation(true), then suspends until the shared loader in AppContextHolder
 * answers through a ParserCallback. Empty input or any thrown error resumes with null, which is
 * only logged and leaves no new drawable. A parsed entity becomes an SvgaDrawable that is set and
 * started. The view registers itself as its own SvgaCallback, so finished plays reach the optional
 * PlayResultListener.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import java.io.File
import java.io.FileInputStream
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public class SvgaPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyleAttr: Int = 0,
) : SharedView(context, attributeSet, defaultStyleAttr), SvgaCallback {
  /**
   * Receives onCompleted from onFinished; when it is null, finished plays notify no one.
   */
  private var playResultListener: PlayResultListener? = null

  companion object {
    const val INITIAL_STATE: Int = 0
  }

  init {
    setCallback(this)
  }

  public fun setPlayResultListener(p: PlayResultListener?) {
    this.playResultListener = p
    // Registers this view as the callback again each time the listener changes.
    setCallback(this)
  }

  /** A play has ended: the listener hears it. */
  override fun onFinished() {
    playResultListener?.onCompleted()
  }

  suspend public fun playFromUrl(url: String, mode: ScaleTypeMode, dv: BitmapCallback?) {
    Logger.tag("SvgaPlayer")
    Logger.d("Begin play $url")
    stopAnimation(true)
    // Resumes with the parsed entity or null. An empty URL resumes null at once without calling
    // the loader.
    val entry = suspendCancellableCoroutine { continuation ->
      if (url.length == 0) {
        continuation.resume(null)
        return@suspendCancellableCoroutine
      }
      try {
        // A malformed string makes URL() throw, and the catch turns that into a null entity.
        AppContextHolder.instance.loadUrl(URL(url), ParserCallback(continuation, 3))
      } catch (e: Throwable) {
        continuation.resume(null)
      }
    }
    if (entry == null) {
      Logger.tag("SvgaPlayer")
      Logger.d("No Entity")
    } else {
      // A non-null BitmapCallback is handed to the drawable; otherwise the single-argument
      // constructor is used.
      setImageDrawable((if (dv != null) SvgaDrawable(entry, dv) else SvgaDrawable(entry)))
      // ASPECT_FILL and CENTER_POST_DIMENSIONS both map to MATRIX. Any other mode reports
      // unreachable and returns with the drawable already set but never started.
      val scaleType = when (mode) {
        DefaultScaleMode.ASPECT_FILL -> ImageView.ScaleType.MATRIX
        FitCenterScaleMode.ASPECT_FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
        FitXyScaleMode.SCALE_AFTER_FILL -> ImageView.ScaleType.FIT_XY
        AssetTheme.CENTER_POST_DIMENSIONS -> ImageView.ScaleType.MATRIX
        else -> {
          Errors.unreachable()
          return
        }
      }
      setScaleType(scaleType)
      startAnimation()
    }
  }

  suspend public fun playFromFile(file: File, scaleType: ScaleTypeMode, dv: BitmapCallback?) {
    Logger.tag("SvgaPlayer")
    Logger.d("play:$file,$scaleType")
    stopAnimation(true)
    // Unlike playFromUrl, the scale type is resolved and applied before loading, so an unknown
    // mode returns before the file is opened.
    val targetScale = when (scaleType) {
      DefaultScaleMode.ASPECT_FILL -> ImageView.ScaleType.MATRIX
      FitCenterScaleMode.ASPECT_FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
      FitXyScaleMode.SCALE_AFTER_FILL -> ImageView.ScaleType.FIT_XY
      AssetTheme.CENTER_POST_DIMENSIONS -> ImageView.ScaleType.MATRIX
      else -> {
        Errors.unreachable()
        return
      }
    }
    setScaleType(targetScale)
    Logger.tag("SvgaPlayer")
    Logger.d("targetScale=$targetScale")
    val entry = suspendCancellableCoroutine { continuation ->
      val stream = try {
        FileInputStream(file)
      } catch (e: Throwable) {
        null
      }
      if (stream == null) {
        continuation.resume(null)
      } else {
        try {
          val sharedParser = AppContextHolder.instance
          val parser = sharedParser
          val inputStream = stream
          val name = file.name
          parser.loadStream(inputStream, name, ParserCallback(continuation, 2), false, null as HashMap<*, *>?)
        } catch (e: Throwable) {
          continuation.resume(null)
        }
      }
    }
    if (entry == null) {
      Logger.tag("SvgaPlayer")
      Logger.d("No Entity")
    } else {
      setImageDrawable((if (dv != null) SvgaDrawable(entry, dv) else SvgaDrawable(entry)))
      startAnimation()
    }
  }

  suspend public fun playFromString(key: String?, loopCount: Int, dv: BitmapCallback?) {
    // A null key does nothing at all, not even stopping the current animation.
    if (key == null) {
    } else {
      Logger.tag("SvgaPlayer")
      Logger.d("Begin play $key")
      stopAnimation(true)
      val entry = suspendCancellableCoroutine { continuation ->
        if (key.length == 0) {
          continuation.resume(null)
          return@suspendCancellableCoroutine
        }
        try {
          AppContextHolder.instance.load(key, ParserCallback(continuation, 1))
        } catch (e: Throwable) {
          continuation.resume(null)
        }
      }
      if (entry == null) {
        Logger.tag("SvgaPlayer")
        Logger.d("No Entity")
      } else {
        setImageDrawable((if (dv != null) SvgaDrawable(entry, dv) else SvgaDrawable(entry)))
        // Of the three play paths, only this one sets the loop count, and it always uses MATRIX
        // scaling.
        setLoops(loopCount)
        setScaleType(ImageView.ScaleType.MATRIX)
        startAnimation()
      }
    }
  }

  private fun setMuteState(mute: Boolean) {
    val muteState = MuteState.value
    val volumeState = VolumeState.value
  }
}
