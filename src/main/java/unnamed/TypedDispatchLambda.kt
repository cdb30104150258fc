@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import android.webkit.ValueCallback

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.gestures.ScrollingLogic2D
import androidx.compose.foundation.layout.RulerAlignmentKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.adaptive.layout.PaneExpansionStateKt
import androidx.compose.material3.adaptive.layout.PaneKt
import androidx.compose.material3.adaptive.layout.PaneScaffoldRole
import androidx.compose.material3.adaptive.layout.PredictiveBackScaleState
import androidx.compose.material3.adaptive.layout.PredictiveBackScaleStateKt
import androidx.compose.material3.adaptive.layout.internal.DelegableSemanticsPropertyReceiver
import androidx.compose.material3.adaptive.layout.internal.RefHolder
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.EditCommand
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.compose.RememberNavigationEventDispatcherOwnerKt
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

// Shared callback holder: [kind] selects which small callback runs against [target].
class TypedDispatchLambda(val target: Any, val kind: Byte) : (Any?) -> Any? {
    /**
     * Each kind casts target and value to the types its branch expects; a mismatch throws
     * ClassCastException. Any kind outside 0 to 28 falls to the SlotTable branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0.toByte() -> PaneExpansionStateKt.c(target as RefHolder, value as Float)
        1.toByte() -> PaneKt.e(target as PaneScaffoldRole, value as DelegableSemanticsPropertyReceiver)
        2.toByte() -> {
            val job = target as CompletableJob
            val cause = value as Throwable?
            job.cancel()
            Unit
        }
        3.toByte() -> {
            val chooser = target as FileChooserState
            val uri = value as Uri
            val holder = UriHolder(uri)
            // The callback fires at most once: it is cleared after delivery, so later URIs are
            // dropped until a new callback is set. A null URI is reported as null, not as an empty
            // array.
            chooser.filePathCallback?.let {
                val resolvedUri = holder.uri
                if (resolvedUri != null) {
                    it.onReceiveValue(arrayOf(resolvedUri))
                } else {
                    it.onReceiveValue(null)
                }
                chooser.filePathCallback = null
            }
            Unit
        }
        4.toByte() -> {
            val action = target as GiftDeleteAction
            val gift = value as GiftItem
            // Returns a Boolean: true when this gift is the one the action targets.
            gift.detail.id == action.giftId
        }
        5.toByte() -> PredictiveBackScaleStateKt.a(target as PredictiveBackScaleState, value as GraphicsLayerScope)
        // Kinds 6 to 8 each wrap the text in a StringEvent and post it to their target.
        6.toByte() -> {
            val manager = target as LiveRoomManager2
            val markdown = value as String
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
                // Non-cancellation errors are wrapped so the original error stays reachable as the
                // cause; a null message falls back to a fixed text.
                val cancellation: CancellationException = if (error is CancellationException) {
                    error
                } else {
                    val reason = error.message ?: "Channel was cancelled"
                    CancellationException(reason, error)
                }
                // Only the first error is recorded and closes the channel; later errors leave the
                // stored cause untouched. A null error does nothing.
                if (channelHolder.cause == null) {
                    channelHolder.cause = CloseCause(cancellation)
                    channelHolder.channel.close()
                }
            }
            Unit
        }
        10.toByte() -> ReceiveContentNode.b(target as ReceiveContentNode, value as DragAndDropEvent)
        11.toByte() -> RecordingInputConnection.a(target as RecordingInputConnection, value as EditCommand)
        12.toByte() -> RememberNavigationEventDispatcherOwnerKt.a(target as NavigationEventDispatcher, value as DisposableEffectScope)
        13.toByte() -> {
            val indicator = target as RocketRoomState.IndicatorState
            val scope = value as GraphicsLayerScope
            // Reapplied on every layer update so the layer follows the indicator's filter.
            scope.colorFilter = indicator.colorFilter
            Unit
        }
        14.toByte() -> RoomConnectionManager.a(target as RoomConnectionManager, value as SupportSQLiteDatabase)
        15.toByte() -> RoomSQLiteQuery.d(target as RoomSQLiteQuery, value as SQLiteStatement)
        16.toByte() -> RulerAlignmentKt.d(target as Measurable, value as Placeable.PlacementScope)
        17.toByte() -> ScrollingLogic2D.a(target as ScrollingLogic2D, value as Offset)
        18.toByte() -> SearchBarKt.B(target as SearchBarState, value as LayoutCoordinates)
        19.toByte() -> {
            val viewModel = target as SearchViewModel
            val query = value as String
            // Each query string becomes a SearchQuery event.
            viewModel.onEvent(SearchQuery(query))
            Unit
        }
        20.toByte() -> {
            val holder = target as DrawHolder
            val scope = value as ContentDrawScope
            // The painter is drawn first so the node's own content lands on top of it.
            holder.painter.drawInto(scope)
            scope.drawContent()
            Unit
        }
        21.toByte() -> SecureTextFieldController.a(target as SecureTextFieldController, value as FocusState)
        22.toByte() -> SelectionGesturesKt.a(target as MouseSelectionObserver, value as PointerInputChange)
        23.toByte() -> {
            val event = target as TimedEvent
            val scope = value as DrawScope
            TimedEventRenderer.draw(scope, event.drawSpec)
            Unit
        }
        24.toByte() -> {
            val lambda = target as ListHolder
            val scope = value as LazyListScope
            // The list is read once so count, keys, content types and item content all index the
            // same list instance.
            val items = lambda.list()
            scope.items(
                count = items.size,
                key = ItemKeyLambda(SemanticsSelector(16), items),
                contentType = ItemTypeLambda(ListKeys, items),
                itemContent = composableLambdaInstance(802480018, true, ItemContentLambda(items, lambda)),
            )
            Unit
        }
        25.toByte() -> SerializersModuleCollector.a(target as KSerializer<*>, value as List<KSerializer<*>>)
        26.toByte() -> {
            val listener = target as ProviderByIndex
            val cause = value as Throwable?
            listener.invoke()
            Unit
        }
        27.toByte() -> ShadowGraphicsLayerElement.a(target as ShadowGraphicsLayerElement, value as GraphicsLayerScope)
        28.toByte() -> {
            val shape = target as Shape
            val scope = value as GraphicsLayerScope
            // The shape only clips when clip is true; both are set on every layer update.
            scope.clip = true
            scope.shape = shape
            Unit
        }
        else -> SlotTable.a(target as SlotTable, value as MovableContentStateReference<Any>)
    }
}
