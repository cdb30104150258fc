package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Shared one-argument lambda; [kind] selects which body runs against [target]. */
class SwitchFunction2(val target: Any?, val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Each kind expects a fixed pair of types for target and p1, and a mismatched pair throws
     * ClassCastException. Kinds whose branch does not return end at the final return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            // The library branches are the libraries' own private lambdas (snapshot state, ktor sockets, WorkManager's
            // status, styles, swipe-to-dismiss, text fields, serializers, vector painters, navigation3 entries): no built
            // code reaches them.
            0x00 -> throw UnsupportedOperationException("androidx.compose.runtime.SnapshotMutableDoubleStateImpl")
            0x01 -> throw UnsupportedOperationException("androidx.compose.runtime.SnapshotMutableFloatStateImpl")
            0x02 -> throw UnsupportedOperationException("androidx.compose.runtime.SnapshotMutableIntStateImpl")
            0x03 -> throw UnsupportedOperationException("androidx.compose.runtime.SnapshotMutableLongStateImpl")
            0x04 -> throw UnsupportedOperationException("androidx.compose.runtime.SnapshotMutableStateImpl")
            0x05 -> throw UnsupportedOperationException("io.ktor.network.sockets.SocketBase")
            0x06, 0x07 -> throw UnsupportedOperationException("androidx.work.impl.utils.StatusRunnable")
            0x09 -> throw UnsupportedOperationException("androidx.compose.foundation.style.StyleOuterNode")
            0x0A -> {
                val e: PlaybackResultListener = target as PlaybackResultListener
                val p0: Context = p1 as Context
                // Click, long click and the touch listener are all cleared, so the view does not
                // handle touches itself.
                val view = PlaybackView(p0)
                view.setPlayResultListener(e)
                view.setClickable(false)
                view.setLongClickable(false)
                view.setOnTouchListener(null)
                return view
            }
            0x0B -> throw UnsupportedOperationException("androidx.compose.material.SwipeToDismiss")
            0x0C -> throw UnsupportedOperationException("androidx.compose.material.SwipeableState")
            0x0D -> {
                val e: AnchoredDraggableState<*> = target as AnchoredDraggableState<*>
                // Horizontal offset only; falls back to zero while the offset is not yet known.
                val ok = runCatching { IntOffset(e.requireOffset().roundToInt(), 0) }
                // Any exception in the block, including roundToInt on NaN, yields IntOffset(0, 0).
                // An offset of 12.6 becomes IntOffset(13, 0).
                return ok.getOrElse { IntOffset(0, 0) }
            }
            0x0F -> throw UnsupportedOperationException("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifier")
            0x10 -> throw UnsupportedOperationException("androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode")
            0x11 -> throw UnsupportedOperationException("androidx.compose.foundation.text.TextFieldScroll")
            0x12 -> throw UnsupportedOperationException("kotlinx.serialization.internal.TripleSerializer")
            0x18 -> throw UnsupportedOperationException("androidx.compose.ui.graphics.vector.VectorPainter")
            0x1B -> throw UnsupportedOperationException("androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecorator")
            // Kinds 0x08, 0x0E, 0x13 to 0x17, 0x19, 0x1A, 0x1C and the movie list: no project code creates them, and
            // their classes (routes, result views, option and validity view models, the movie list) are in no file.
            else -> throw UnsupportedOperationException("SwitchFunction2 kind $kind")
        }
        // Reached by no kind: each branch returns or throws.
        return Unit
    }
}
