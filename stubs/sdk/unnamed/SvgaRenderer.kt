/*
 * Stand-in for the SVGA animation library (its image view, drawable, parser and dynamic entity; a renderer that is
 * not served). It draws no frames: the parser reads the file it is given (an asset by name, a file, or an address)
 * and hands back what it read, or nothing when it cannot be read; the view shows a plain placeholder for the play and
 * reports its end to its callback as the library does, once per loop. Only the members the app calls.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import java.io.InputStream
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** What an SVGA view reports of a play. */
interface SvgaCallback {
    fun onPause() {}
    fun onFinished() {}
    fun onRepeat() {}
    fun onStep(frame: Int, percentage: Double) {}
}

/** A parsed SVGA file: its name and its size in bytes. */
class SvgaEntity(val name: String, val size: Int)

/** The texts and pictures an SVGA shows in its named slots. */
class BitmapCallback {
    val texts = linkedMapOf<String, String>()
    val images = linkedMapOf<String, String>()

    fun setDynamicText(text: String, forKey: String) {
        texts[forKey] = text
    }

    fun setDynamicImage(url: String, forKey: String) {
        images[forKey] = url
    }
}

/** An SVGA's drawable: a plain translucent placeholder for the entity's frames. */
class SvgaDrawable(val entity: SvgaEntity, val dynamicItem: BitmapCallback? = null) : Drawable() {
    private val paint = Paint().apply { color = 0x40FFC107 }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** Hands a parse's result to the waiting [continuation]: the entity, or null when the file could not be read. */
class ParserCallback(private val continuation: CancellableContinuation<SvgaEntity?>, private val kind: Int) {
    fun onComplete(entity: SvgaEntity) {
        if (continuation.isActive) continuation.resume(entity)
    }

    fun onError() {
        if (continuation.isActive) continuation.resume(null)
    }
}

/** The shared parser of the app (AppContextHolder's instance). */
val AppContextHolder.Companion.instance: AppContextHolder get() = AppContextHolder.getInstance()

private fun parse(name: String, open: () -> InputStream, callback: ParserCallback) {
    val size = runCatching { open().use { it.readBytes().size } }.getOrNull()
    if (size == null || size == 0) callback.onError() else callback.onComplete(SvgaEntity(name, size))
}

/** Parses the asset [name] (with or without its .svga ending). */
fun AppContextHolder.load(name: String, callback: ParserCallback) {
    val context = AppContextHolder.appContext ?: return callback.onError()
    val path = if (name.endsWith(".svga")) name else "$name.svga"
    parse(path, { context.assets.open(path) }, callback)
}

fun AppContextHolder.loadUrl(url: URL, callback: ParserCallback) =
    parse(url.toString(), { url.openStream() }, callback)

fun AppContextHolder.loadStream(
    stream: InputStream,
    cacheKey: String,
    callback: ParserCallback,
    closeInputStream: Boolean,
    playCallback: HashMap<*, *>?,
) = parse(cacheKey, { stream }, callback)

/** The sound of the SVGA plays: muted, and at what volume. */
object MuteState {
    var value: Boolean = false
}

object VolumeState {
    var value: Float = 1f
}

/** The SVGA image view: plays the drawable it is given [loops] times (0: once), then reports the end. */
open class SharedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyleAttr: Int = 0,
) : ImageView(context, attributeSet, defaultStyleAttr) {
    private val main = Handler(Looper.getMainLooper())
    private var callback: SvgaCallback? = null
    private var loops = 0
    private var playing = 0

    fun setCallback(callback: SvgaCallback?) {
        this.callback = callback
    }

    fun setLoops(loops: Int) {
        this.loops = loops
    }

    fun startAnimation() {
        val id = ++playing
        if (loops == Int.MAX_VALUE) return
        main.postDelayed({
            if (id == playing) {
                playing++
                callback?.onFinished()
            }
        }, PLAY_MILLIS * loops.coerceAtLeast(1))
    }

    fun stopAnimation(clear: Boolean) {
        playing++
        if (clear) setImageDrawable(null)
    }

    companion object {
        /** How long the placeholder stands for one loop of an animation. */
        const val PLAY_MILLIS = 2000L

        /** The view id the parser's completion callback reads before it posts to the view. */
        const val viewId = android.view.View.NO_ID
    }
}
