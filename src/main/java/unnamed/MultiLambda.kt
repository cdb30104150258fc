/*
 * Acts as one Function1 whose body is picked by kind, with target and flag as captured values that
 * each body casts as it needs. Kind 0 URL-encodes one byte into a StringBuilder, kind 1 loads a
 * WebView from its state, kinds 2 and 3 build a PlayerView2 wired to a listener, and kind 4 draws
 * drag overlays.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Several lambda bodies in one class; kind selects which one runs.
class MultiLambda(

    private val target: Any?,
    private val flag: Boolean,
    private val kind: Byte

) : Function1<Any?, Any?> {

    /**
     * Takes the same arguments in a different order and passes them on unchanged.
     */
    constructor(flag: Boolean, target: Any?, kind: Byte) : this(target, flag, kind)

    override fun invoke(p1: Any?): Any? {
        when (kind) {

            0.toByte() -> {
                // A wrong target or argument type throws ClassCastException here.
                val sb = target as StringBuilder
                val byte = p1 as Byte

                // Bytes in either set are appended as their own character.
                if (byte in UrlCharEncoder.safeBytes || byte in UrlCharEncoder.reservedBytes) {
                    sb.append(byte.toInt().toChar())
                } else if (flag && byte == ' '.code.toByte()) {
                    sb.append('+')
                } else {
                    sb.append(
                        UrlCharEncoder.encodeByte(
                            byte = byte
                        )
                    )
                }
            }

            1.toByte() -> {
                val state = target as WebViewState
                val view = p1 as WebView

                WebViewLoader.load(
                    reLoad = flag,
                    state = state,
                    view = view
                )
            }

            2.toByte() -> {
                // Kinds 2 and 3 differ only in the listener type the target is cast to.
                return PlayerView2(p1 as Context).apply {
                    playerListener = target as PlayerEventListener
                    playMode = flag
                }
            }

            3.toByte() -> {
                return PlayerView2(p1 as Context).apply {
                    playerListener = target as PlayerProgressListener
                    playMode = flag
                }
            }

            4.toByte() -> {
                target as SpringDragState
                p1 as DrawScope

                val progress = target.progress

                // Flag picks a black or white tint at 10% alpha.
                val overlayColor = if (flag) Color.Black.copy(alpha = 0.1f) else Color.White.copy(alpha = 0.1f)

                p1.apply {
                    // The tint fades as progress grows. For example, progress 0.25 draws it at
                    // alpha 0.75.
                    drawRect(
                        color = overlayColor,
                        alpha = 1 - progress
                    )
                    // This black layer deepens as progress grows, reaching alpha 0.03 at progress
                    // 1.
                    drawRect(
                        color = Color.Black.copy(alpha = 0.03f * progress)
                    )
                }
            }

            // Kind 5 and the rest are the libraries' own bodies (material's pull-refresh indicator layer, material3's
            // slider semantics); no built code reaches them.
            5.toByte() -> throw UnsupportedOperationException("PullRefreshIndicatorTransformKt.a")

            else -> throw UnsupportedOperationException("SliderKt.b")
        }

        // Kinds 0, 1 and 4 return Unit. Only the player kinds return a value.
        return Unit
    }
}
