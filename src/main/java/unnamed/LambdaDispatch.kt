/*
 * A single no-argument function object whose behavior is chosen by the variant byte. The three
 * untyped fields are cast to fixed types in each branch. The working branches fire haptic feedback
 * and report an index, test a scroll condition, launch a scroll, or build a Density. The
 * file-level suppression lets the file name Compose internal types such as NodeCoordinator and
 * LazyItemScopeImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.DisplayMetrics
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

// Shared callback holder; [variant] selects which body runs on invoke.
class LambdaDispatch(
    val field1: Any?,
    val field2: Any?,
    val field3: Any?,
    val variant: Byte
) : () -> Any? {

    /**
     * Places coordinator in field1 and callback in field2, the reverse of the parameter order, and
     * fixes variant to 8.
     */
    internal constructor(
        callback: Function1<Any?, Any?>,
        coordinator: NodeCoordinator,
        holder: Any?
    ) : this(coordinator, callback, holder, 8)

    /**
     * Each variant casts the three fields to fixed types. A mismatched construction throws
     * ClassCastException only when invoke runs.
     */
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    override fun invoke(): Any? =   when (variant) {
        // The long-press haptic runs before f2 receives an IndexChangedEvent carrying f3.index,
        // and the branch returns Unit.
        0.toByte() -> {
            val f1 = field1 as HapticFeedback
            @Suppress("UNCHECKED_CAST")
            val f2 = field2 as Function1<Any?, Any?>
            val f3 = field3 as IndexedItem
            f1.performHapticFeedback(HapticFeedbackType.LongPress)
            f2(IndexChangedEvent(f3.index))
            Unit
        }
        1.toByte() -> {
            val f1 = field1 as AwaiterQueue.Awaiter
            val f2 = field2 as AwaiterQueue<*>
            val f3 = field3
            throw UnsupportedOperationException("AwaiterQueue.a")
        }
        2.toByte() -> {
            val f1 = field1 as CertificatePinner
            val f2 = field2 as Handshake
            val f3 = field3 as Address
            throw UnsupportedOperationException("ConnectPlan.a")
        }
        3.toByte() -> {
            val f1 = field1 as LifecycleOwner
            val f2 = field2 as Lifecycle.State
            val f3 = field3 as () -> Any?
            throw UnsupportedOperationException("DropUnlessLifecycleKt.a")
        }
        4.toByte() -> {
            @Suppress("UNCHECKED_CAST")
            val f1 = field1 as androidx.compose.runtime.State<Int?>
            @Suppress("UNCHECKED_CAST")
            val f2 = field2 as androidx.compose.runtime.State<Int?>
            @Suppress("UNCHECKED_CAST")
            val f3 = field3 as () -> Any?
            throw UnsupportedOperationException("LazyLayoutPagerKt.e")
        }
        5.toByte() -> {
            @Suppress("UNCHECKED_CAST")
            val f1 = field1 as androidx.compose.runtime.State<Int?>
            @Suppress("UNCHECKED_CAST")
            val f2 = field2 as LazyListState
            @Suppress("UNCHECKED_CAST")
            val f3 = field3 as LazyItemScopeImpl
            throw UnsupportedOperationException("LazyListItemProviderKt.b")
        }
        // This branch returns a Boolean, not Unit. It is true only when the flag in f3 is false,
        // firstVisibleItemIndex is at least 4 and f2 holds at least one message. For example,
        // index 4, flag false and one message give true, while index 3 gives false.
        6.toByte() -> {
            @Suppress("UNCHECKED_CAST")
            val f1 = field1 as LazyListState
            @Suppress("UNCHECKED_CAST")
            val f2 = field2 as MessageBuffer
            @Suppress("UNCHECKED_CAST")
            val f3 = field3 as MutableState<Boolean>
            (!f3.value && f1.firstVisibleItemIndex > 3 && f2.messages.isNotEmpty())
        }
        // Returns Unit as soon as the job is launched; the caller does not wait for the scroll to
        // finish.
        7.toByte() -> {
            val f1 = field1 as CoroutineScope
            @Suppress("UNCHECKED_CAST")
            val f2 = field2 as LazyListState
            @Suppress("UNCHECKED_CAST")
            val f3 = field3 as MutableState<Boolean?>
            // The scroll runs in f1. On any completion, including cancellation, ScrollEndCallback
            // receives the throwable or null.
            f1.launch {
                ScrollLaunch(f2).invoke(this)
            }.invokeOnCompletion {
                ScrollEndCallback(f3).invoke(it)
            }
            Unit
        }
        8.toByte() -> {
            val f1 = field1 as NodeCoordinator
            @Suppress("UNCHECKED_CAST")
            val f2 = field2 as Function1<Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val f3 = field3
            throw UnsupportedOperationException("NodeCoordinator.k")
        }
        // Builds a Density that makes the screen a fixed number of dp wide: 400 when the container
        // is narrower than 600dp, otherwise 900. The fontScale is 1. For example, widthPixels 1080
        // with a 360dp container gives density 2.7.
        9.toByte() -> {
            val f1 = field1 as Density
            @Suppress("UNCHECKED_CAST")
            val f2 = field2 as DisplayMetrics
            val f3 = field3 as WindowInfo
            // The container width is converted to dp with f1's density, so the 600dp test uses the
            // incoming density and not the one built here.
            Density(f2.widthPixels / (if(with(f1) { f3.containerSize.width.toDp() }<600.dp) 400f else 900f), 1f)
        }
        // compose-ui's pooling-container listener lambda, merged here by R8; compose-ui keeps its own.
        else -> throw UnsupportedOperationException("compose-ui's pooling-container lambda")
    }
}
