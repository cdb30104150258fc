/*
 * Decodes animated GIF, animated WebP and, from API 30, HEIF image sequences into drawables
 * through the platform ImageDecoder. The Factory inspects the leading header bytes and creates a
 * decoder only for those formats. decode() then runs the blocking decode interruptibly. It applies
 * the repeat count and start/end callbacks from the options and wraps the result with the options'
 * scale. The isSampled flag is filled in by the header listener during decoding and read only
 * after decoding returns.
 */
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/**
 * A [Decoder] that decodes animated images with [ImageDecoder].
 */
internal class AnimatedImageDecoder(
    private val source: ImageSourceFile,
    private val options: ImageOptions,
    private val animatedDecoding: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
) : Decoder {

    override suspend fun decode(): DecodeResult {
        val isSampled = Ref.BooleanRef()
        // runInterruptible lets coroutine cancellation interrupt the blocking decode thread, and
        // isSampled is read only once this call has returned.
        val drawable = runInterruptible { decodeToDrawable(isSampled) }
        return DecodeResult(
            image = applyAnimationOptions(drawable).toImage(),
            isSampled = isSampled.element,
        )
    }

    private suspend fun applyAnimationOptions(drawable: Drawable): Drawable {
        // Non-animated drawables return here unchanged, so only animated ones get the repeat
        // count, the callbacks and the WrappedDrawable scale.
        if (drawable !is AnimatedImageDrawable) return drawable

        // -2 keeps the repeat count of the image itself
        if (getExtra(options, REPEAT_COUNT_KEY) != -2) {
            drawable.repeatCount = getExtra(options, REPEAT_COUNT_KEY)
        }

        // animationStart, animationEnd
        val onStart = getExtra(options, ANIMATION_START_CALLBACK_KEY)
        val onEnd = getExtra(options, ANIMATION_END_CALLBACK_KEY)
        if (onStart != null || onEnd != null) {
            // Main.immediate runs the registration on the main thread, without a redispatch when
            // the caller is already there.
            withContext(Dispatchers.Main.immediate) {
                drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                    override fun onAnimationStart(animated: Drawable?) {
                        onStart?.invoke()
                    }

                    override fun onAnimationEnd(animated: Drawable?) {
                        onEnd?.invoke()
                    }
                })
            }
        }

        // The scale from the options is carried by the wrapper, not applied to the bitmap.
        return WrappedDrawable(drawable, options.scale)
    }

    /**
     * Decode the source into a [Drawable].
     * This method is blocking and should be called on a background thread.
     */
    private fun decodeToDrawable(
        isSampled: Ref.BooleanRef,
    ): Drawable {
        // use closes the prepared source once decoding finishes or throws.
        return prepareSource(source, animatedDecoding)
            .use { src ->
                val decoderSrc = toImageDecoderSource(src, options, true) ?: run {
                    // This fallback runs only when toImageDecoderSource returns null, and it
                    // copies the whole stream into a direct ByteBuffer for ImageDecoder.
                    val bufferedSource = src.source()
                    val buffer = try {
                        // Requesting Long.MAX_VALUE buffers the stream to its end, so the buffer
                        // size below is the full length.
                        bufferedSource.request(Long.MAX_VALUE)
                        val byteBuffer = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                        while (!bufferedSource.buffer.exhausted()) bufferedSource.buffer.read(byteBuffer)
                        (byteBuffer as Buffer).flip()
                        byteBuffer
                    } catch (e: Throwable) {
                        // The source is closed before the original exception is rethrown, so a
                        // failed read does not leave it open.
                        closeAfterFailure(bufferedSource, e)
                        throw e
                    }
                    bufferedSource.close()
                    ImageDecoder.createSource(buffer)
                }
                // The listener receives this decoder and the shared isSampled reference, which it
                // can set while headers are read.
                ImageDecoder.decodeDrawable(decoderSrc, AnimatedImageDecoderBitmapHeaderDecodedListener(this, isSampled))
            }
    }

    class Factory(
        private val animated: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
    ) : DecoderFactory {

        override fun create(result: SourceResult, options: ImageOptions): Decoder? {
            val source = result.source.source()
            // GIF, animated WebP (VP8X with the animation flag) or, from API 30, HEIF image sequences
            val isCandidate = source.rangeEquals(0L, AnimatedImageHeaders.GIF_HEADER) ||
                source.rangeEquals(0L, AnimatedImageHeaders.GIF_HEADER_ALT) ||
                (source.rangeEquals(0L, AnimatedImageHeaders.WEBP_RIFF) &&
                    source.rangeEquals(8L, AnimatedImageHeaders.WEBP_FORMAT) &&
                    source.rangeEquals(12L, AnimatedImageHeaders.WEBP_VP8X) &&
                    source.request(21L) &&
                    (source.buffer.getByte(20L).toInt() and 2).toByte() > 0) ||
                (Build.VERSION.SDK_INT >= 30 &&
                    source.rangeEquals(4L, AnimatedImageHeaders.HEIF_FTYP) &&
                    (source.rangeEquals(8L, AnimatedImageHeaders.HEIF_BRAND_MAIN) ||
                        source.rangeEquals(8L, AnimatedImageHeaders.HEIF_BRAND_ALT) ||
                        source.rangeEquals(8L, AnimatedImageHeaders.HEIF_BRAND_EXTRA)))
            // Any other header gets no decoder from this factory.
            if (!isCandidate) return null
            return AnimatedImageDecoder(result.source, options, animated)
        }
    }

    companion object {
        const val NONE = 0
    }
}
