/*
 * A single (Any?) -> Any? function whose behaviour is fixed by the kind byte given at
 * construction. Each branch casts target and the argument, then does one small action: cancelling
 * a job, answering a pending file-path callback, posting a string event, closing a channel with a
 * cancellation cause, or setting up a graphics layer, draw scope or lazy list. Most branches
 * return Unit, but kind 4 returns a Boolean match result. Several kinds throw instead of acting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import android.webkit.ValueCallback

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

// Shared callback holder: [kind] selects which small callback runs against [target].
class TypedDispatchLambda(val target: Any, val kind: Byte) : (Any?) -> Any? {
    /**
     * Each kind casts target and value to the types its branch expects; a mismatch throws
     * ClassCastException. Any kind outside 0 to 28 falls to the SlotTable branch.
     */
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    override fun invoke(value: Any?): Any? = when (kind) {
        0.toByte() -> throw UnsupportedOperationException("PaneExpansionStateKt.c")
        1.toByte() -> throw UnsupportedOperationException("PaneKt.e")
        2.toByte() -> {
            val job = target as CompletableJob
            val cause = value as Throwable?
            job.cancel()
            Unit
        }
        3.toByte() -> {
            val chooser = target as FileChooserState
            val uri = value as Uri?
            val holder = UriHolder(uri)
            // When no callback is pending, nothing happens, so a result arriving with no open
            // request is dropped.
            chooser.filePathCallback?.let {
                val resolvedUri = holder.uri
                if (resolvedUri != null) {
                    // A non-null Uri is delivered as a one-element array, and a null Uri is
                    // delivered as null.
                    it.onReceiveValue(arrayOf(resolvedUri))
                } else {
                    it.onReceiveValue(null)
                }
                // Clearing the callback after delivery means a second result for the same request
                // is ignored rather than delivered twice.
                chooser.filePathCallback = null
            }
            Unit
        }
        4.toByte() -> {
            val action = target as GiftDeleteAction
            val gift = value as GiftItem
            // Acts as a match predicate: for example, a detail id of 7 with a giftId of 7 gives
            // true, and 8 against 7 gives false.
            gift.detail.id == action.giftId
        }
        5.toByte() -> throw UnsupportedOperationException("PredictiveBackScaleStateKt.a")
        6.toByte() -> {
            val manager = target as LiveRoomManager2
            val markdown = value as String
            // Kinds 6, 7 and 8 do the same thing on different owners: they wrap the string in a
            // StringEvent and post it.
            manager.post(StringEvent(markdown))
            Unit
        }
        7.toByte() -> {
            val controller = target as ScopedSessionController
            val markdown = value as String
            controller.post(StringEvent(markdown))
            Unit
        }
        8.toByte() -> {
            val scopedFlow = target as ScopeAwareFlow
            val markdown = value as String
            scopedFlow.post(StringEvent(markdown))
            Unit
        }
        9.toByte() -> {
            val channelHolder = target as ChannelHolder
            val error = value as Throwable?
            if (error != null) {
                // An existing CancellationException is kept as it is. Any other error is wrapped,
                // using its message or "Channel was cancelled" when the message is null, with the
                // original error kept as the cause.
                val cancellation: CancellationException = if (error is CancellationException) {
                    error
                } else {
                    val reason = error.message ?: "Channel was cancelled"
                    CancellationException(reason, error)
                }
                // Only the first error is recorded and closes the channel, so later calls leave
                // the stored cause unchanged.
                if (channelHolder.cause == null) {
                    // The cause is stored before close() so it is already set once the channel is
                    // closed.
                    channelHolder.cause = CloseCause(cancellation)
                    channelHolder.channel.close()
                }
            }
            Unit
        }
        10.toByte() -> throw UnsupportedOperationException("ReceiveContentNode.b")
        11.toByte() -> throw UnsupportedOperationException("RecordingInputConnection.a")
        12.toByte() -> throw UnsupportedOperationException("RememberNavigationEventDispatcherOwnerKt.a")
        13.toByte() -> {
            val indicator = target as RocketRoomState.IndicatorState
            val scope = value as GraphicsLayerScope
            // Copies the indicator's current colorFilter onto the layer each time the layer block
            // runs.
            scope.colorFilter = indicator.colorFilter
            Unit
        }
        14.toByte() -> throw UnsupportedOperationException("RoomConnectionManager.a")
        15.toByte() -> throw UnsupportedOperationException("RoomSQLiteQuery.d")
        16.toByte() -> throw UnsupportedOperationException("RulerAlignmentKt.d")
        17.toByte() -> throw UnsupportedOperationException("ScrollingLogic2D.a")
        18.toByte() -> throw UnsupportedOperationException("SearchBarKt.B")
        19.toByte() -> {
            val viewModel = target as SearchViewModel
            val query = value as String
            // Each query string reaches the view model as a SearchQuery event.
            viewModel.onEvent(SearchQuery(query))
            Unit
        }
        20.toByte() -> {
            val holder = target as DrawHolder
            val scope = value as ContentDrawScope
            holder.painter.drawInto(scope)
            // The painter draws first, so the node's own content is drawn on top of it.
            scope.drawContent()
            Unit
        }
        21.toByte() -> throw UnsupportedOperationException("SecureTextFieldController.a")
        22.toByte() -> throw UnsupportedOperationException("SelectionGesturesKt.a")
        23.toByte() -> {
            val event = target as TimedEvent
            val scope = value as DrawScope
            TimedEventRenderer.draw(scope, event.drawSpec)
            Unit
        }
        24.toByte() -> {
            val lambda = target as ListHolder
            val scope = value as LazyListScope
            // list() is read once, so the count, key, contentType and item content all use the
            // same list.
            val items = lambda.list()
            scope.items(
                count = items.size,
                key = ItemKeyLambda(SemanticsSelector(16), items),
                contentType = ItemTypeLambda(ListKeys, items),
                itemContent = asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, ItemContentLambda(items, lambda))),
            )
            Unit
        }
        25.toByte() -> throw UnsupportedOperationException("SerializersModuleCollector.a")
        26.toByte() -> {
            val listener = target as ProviderByIndex
            val cause = value as Throwable?
            listener.invoke()
            Unit
        }
        27.toByte() -> throw UnsupportedOperationException("ShadowGraphicsLayerElement.a")
        28.toByte() -> {
            val shape = target as Shape
            val scope = value as GraphicsLayerScope
            // Compose clips a graphics layer to its shape only when clip is true, so both settings
            // are needed for the shape to clip the content.
            scope.clip = true
            scope.shape = shape
            Unit
        }
        else -> throw UnsupportedOperationException("SlotTable.a")
    }
}
