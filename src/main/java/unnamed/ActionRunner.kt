package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.HitPathTracker
import androidx.compose.ui.node.LayoutNode
import io.ktor.client.engine.okhttp.OkHttpEngineKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.JsonNamesMapKt
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

/**
 * Holds two untyped arguments and a kind code. invoke() casts the arguments to the types that code
 * expects and runs the matching call.
 */
class ActionRunner(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : NodeFactory {
    /**
     * If the argument types do not match the kind, this fails with ClassCastException when
     * invoked, not when the object is built. Every branch returns a value, and branches run only
     * for their side effect return Unit.
     */
    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> AnimateAsStateKt.a(first as Channel<Any?>, second)
            // Kinds 1 and 5 both invoke the qv3 receiver. They differ only in which holder type
            // supplies the value.
            1 -> {
                (first as qv3).invoke((second as ValueHolder).value)
                Unit
            }

            // The launching branches return Unit as soon as the coroutine starts. They never wait
            // for the job, and its result is dropped.
            2 -> {
                val scope = first as CoroutineScope
                val target = second as RefreshTarget
                scope.launch { StateRefreshJob(target) }
                Unit
            }

            3 -> {
                val source = first as DataSource
                val classRef = second as KClassRef
                StringListFactory.create(BrushMatrixPair(source, classRef))
            }

            4 -> {
                val scope = first as CoroutineScope
                val request = second as FetchRequest
                scope.launch { FetchAction(request) }
                Unit
            }

            5 -> {
                (first as qv3).invoke((second as ValueWrapper).value)
                Unit
            }

            6 -> GapComposer.c(first as GapComposer, second as MovableContentStateReference)
            7 -> HitPathTracker.a(first as HitPathTracker, second as Modifier.Node)
            8 -> Http2Connection.ReaderRunnable.c(first as Http2Connection, second as Http2Stream)
            9 -> Http2Connection.ReaderRunnable.a(first as Http2Connection, second as ContextMenuProvider)
            10 -> JsonNamesMapKt.a(first as SerialDescriptor, second as Json)
            11 -> LayoutNode.b(first as LayoutNode, second as ContextMenuProvider)
            12 -> LazyGridItemProviderKt.b(first as State<*>, second as LazyGridState)
            13 -> LazyLayoutPagerKt.c(first as State<*>, second as PagerState)
            14 -> LazySaveableStateHolderKt.a(first as SaveableStateRegistry, second as SaveableStateHolder)
            15 -> {
                val scope = first as CoroutineScope
                val holder = second as BulletStateHolder
                scope.launch { BulletStateJob(holder) }
                Unit
            }

            16 -> NextFrameEndCallbackQueue.a(first as NextFrameEndCallbackQueue, second as NodeFactory)
            17 -> ObjectSerializer.a(first as String, second as ObjectSerializer)
            18 -> OkHttpEngineKt.a(first as ra2, second as RawBody)
            19 -> Recomposer.d(first as MutableScatterSet<Any?>, second as ControlledComposition)
            20 -> {
                val scope = first as CoroutineScope
                val holder = second as PagerStateHolder
                scope.launch { StateCollector(holder) }
                Unit
            }

            21 -> ListMerger.merge(first as List<*>, second as ListMerger)
            else -> {
                // Any kind outside 0 to 21, including negative bytes, lands here and needs a
                // CoroutineScope and a SyncTarget.
                val scope = first as CoroutineScope
                val target = second as SyncTarget
                scope.launch { SyncJob(target) }
                Unit
            }
        }
    }
}
