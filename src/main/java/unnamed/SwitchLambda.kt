/*
 * Runs one of four two-argument callbacks, chosen by type. Types 0 and 1 are composable bodies:
 * each skips when unchanged, or else shows a verification card or a full-size video anchor player.
 * Type 2 and every other value send callback a picked-image or picked-video event for a Uri.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Shared implementation of several two-argument callbacks; [type] selects which one runs.
 */
class SwitchLambda(val callback: (Any?) -> Unit, val type: Byte) : Function2<Any?, Any?, Unit> {

    /**
     * Each branch casts obj and obj2 unchecked, so arguments of the wrong kind for the type throw
     * ClassCastException.
     */
    override fun invoke(obj: Any?, obj2: Any?) {
        when (type.toInt()) {
            0 -> {
                val composer = obj as Composer
                val changedFlags = obj2 as Int
                // Low bits equal to 2 mean unchanged inputs, which allows a skip. For example,
                // flags 6 gives 6 and 3 = 2, so the body is skipped. Flags 5 gives 1, so the body
                // runs. Bit 0 is passed along too.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-712259096, changedFlags, -1, "atom.core.ui.dialogs.verification.VerificationDialog.<anonymous> (VerificationDialog.kt:33)")
                    }
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    // The wrapper is rebuilt only when callback differs from the stored slot or
                    // the slot is empty.
                    if (changed || remembered == Composer.Empty) {
                        remembered = EventInvoker(callback, 18)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val eventInvoker = remembered as () -> Unit
                    // This second slot read must follow the first so positions match earlier
                    // compositions.
                    val changed2 = composer.changed(callback)
                    var remembered2 = composer.rememberedValue()
                    if (changed2 || remembered2 == Composer.Empty) {
                        remembered2 = TypedCallback(callback, 29)
                        composer.updateRememberedValue(remembered2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val typedCallback = remembered2 as (Any?) -> Unit
                    (@Composable { VerificationCard(eventInvoker, typedCallback) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted card in place.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = obj as Composer
                val changedFlags = obj2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(485267296, changedFlags, -1, "live.group.video.home.VideoAnchorScreen.<anonymous>.<anonymous>.<anonymous> (VideoHostScreen.kt:93)")
                    }
                    val modifier = Modifier.fillMaxSize()
                    @Suppress("UNCHECKED_CAST")
                    val state = composer.consume(VideoHostLocals.LocalStateCallback) as (Any?) -> Unit
                    @Suppress("UNCHECKED_CAST")
                    val action = composer.consume(VideoHostLocals.LocalActionCallback) as (Any?) -> Unit
                    (@Composable { VideoAnchorPlayer.render(modifier, callback, state, action) } as (Composer, Int) -> Unit)(composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val uri = obj as Uri
                // The String is cast only as a type check, and its value is unused.
                obj2 as String
                callback(PickedImageEvent(uri))
            }
            else -> {
                val uri = obj as Uri
                obj2 as String
                callback(PickedVideoEvent(uri))
            }
        }
    }
}
