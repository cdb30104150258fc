package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds two untyped arguments and a kind code. invoke() casts the arguments to the types that code
 * expects and runs the matching call.
 */
class ActionRunner(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : () -> Any? {
    /**
     * If the argument types do not match the kind, this fails with ClassCastException when
     * invoked, not when the object is built. Every branch returns a value, and branches run only
     * for their side effect return Unit.
     */
    override fun invoke(): Any {
        return when (kind.toInt()) {
            // The library branches (0, 6 to 14 except 13's kin, 16 to 19) are the libraries' own private lambdas
            // (animateValueAsState, the composer, hit paths, HTTP/2, JSON names, layout nodes, lazy grids and
            // pagers, saveable state, the recomposer, ktor's OkHttp engine): no built code reaches them.
            0 -> throw UnsupportedOperationException("androidx.compose.animation.core.animateValueAsState")
            // Kinds 1 and 5 both invoke the Function1 receiver. They differ only in which holder type
            // supplies the value. No project code creates kind 1, and its ValueHolder waits on AppComponent2.
            1 -> throw UnsupportedOperationException("ActionRunner kind $kind")

            // The launching branches return Unit as soon as the coroutine starts. They never wait
            // for the job, and its result is dropped.
            2 -> {
                val scope = first as CoroutineScope
                val target = second as RefreshTarget
                scope.launch { (target as BoundedMessageQueue).clearInContext() }
                Unit
            }

            3 -> {
                // Kinds 3, 4, 20, 21 and the rest: no project code creates them, and their classes are in no file.
                throw UnsupportedOperationException("ActionRunner kind $kind")
            }

            4 -> {
                throw UnsupportedOperationException("ActionRunner kind $kind")
            }

            5 -> {
                (first as (Any?) -> Any?).invoke((second as ValueWrapper).value)
                Unit
            }

            6 -> throw UnsupportedOperationException("androidx.compose.runtime.GapComposer")
            7 -> throw UnsupportedOperationException("androidx.compose.ui.input.pointer.HitPathTracker")
            8, 9 -> throw UnsupportedOperationException("okhttp3.internal.http2.Http2Connection.ReaderRunnable")
            10 -> throw UnsupportedOperationException("kotlinx.serialization.json.internal.JsonNamesMap")
            11 -> throw UnsupportedOperationException("androidx.compose.ui.node.LayoutNode")
            12 -> throw UnsupportedOperationException("androidx.compose.foundation.lazy.grid.LazyGridItemProvider")
            13 -> throw UnsupportedOperationException("androidx.compose.foundation.pager.LazyLayoutPager")
            14 -> throw UnsupportedOperationException("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder")
            15 -> {
                val scope = first as CoroutineScope
                val holder = second as BulletStateHolder
                scope.launch { BulletStateJob(holder) }
                Unit
            }

            16 -> throw UnsupportedOperationException("androidx.compose.runtime.NextFrameEndCallbackQueue")
            17 -> throw UnsupportedOperationException("kotlinx.serialization.internal.ObjectSerializer")
            18 -> throw UnsupportedOperationException("io.ktor.client.engine.okhttp.OkHttpEngine")
            19 -> throw UnsupportedOperationException("androidx.compose.runtime.Recomposer")
            else -> throw UnsupportedOperationException("ActionRunner kind $kind")
        }
    }
}
