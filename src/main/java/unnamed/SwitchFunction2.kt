package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldScrollKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material.DismissState
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.vector.VectorPainterKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecorator
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.StatusRunnable
import io.ktor.network.sockets.SocketBase
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

/** Shared one-argument lambda; [kind] selects which body runs against [target]. */
class SwitchFunction2(val target: Any?, val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Each kind expects a fixed pair of types for target and p1, and a mismatched pair throws
     * ClassCastException. Kinds whose branch does not return end at the final return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0x00 -> return SnapshotMutableDoubleStateImpl.a(target as SnapshotMutableDoubleStateImpl, p1 as Double)
            0x01 -> return SnapshotMutableFloatStateImpl.a(target as SnapshotMutableFloatStateImpl, p1 as Float)
            0x02 -> return SnapshotMutableIntStateImpl.a(target as SnapshotMutableIntStateImpl, p1 as Int)
            0x03 -> return SnapshotMutableLongStateImpl.a(target as SnapshotMutableLongStateImpl, p1 as Long)
            0x04 -> return SnapshotMutableStateImpl.a(target as SnapshotMutableStateImpl<Any?>, p1)
            0x05 -> return SocketBase.d(target as SocketBase, p1 as Throwable)
            0x06 -> return StatusRunnable.f(target as UUID, p1 as WorkDatabase)
            0x07 -> return StatusRunnable.c(target as WorkQuery, p1 as WorkDatabase)
            0x08 -> {
                val e: UiStateHolder = target as UiStateHolder
                val p0: Int = p1 as Int
                // update retries the copy until its compare-and-set succeeds, so the lambda can
                // run more than once and should only derive the new state from its argument.
                e.uiState.update { it.copy(p0) }
            }
            0x09 -> return StyleOuterNode.d(target as StyleOuterNode, p1 as GraphicsLayerScope)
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
            0x0B -> return SwipeToDismissKt.c(target as DismissState, p1 as Density)
            0x0C -> return SwipeableState.c(target as SwipeableState<*>, p1 as Float)
            0x0D -> {
                val e: AnchoredDraggableState<*> = target as AnchoredDraggableState<*>
                // Horizontal offset only; falls back to zero while the offset is not yet known.
                val ok = runCatching { IntOffset(e.requireOffset().roundToInt(), 0) }
                // Any exception in the block, including roundToInt on NaN, yields IntOffset(0, 0).
                // An offset of 12.6 becomes IntOffset(13, 0).
                return ok.getOrElse { IntOffset(0, 0) }
            }
            0x0E -> {
                val e: EffectHost = target as EffectHost
                // p1 is ignored, and the returned object wraps only target.
                return EffectHostDisposer(e)
            }
            0x0F -> return TextContextMenuModifierKt.b(target as TextContextMenuBuilderScope, p1 as Function1<Any?, Unit>)
            0x10 -> return TextFieldCoreModifierNode.b(target as TextFieldCoreModifierNode, p1 as LayoutCoordinates)
            0x11 -> return TextFieldScrollKt.a(target as TextFieldScrollerPosition, p1 as Float)
            0x12 -> return TripleSerializer.a(target as TripleSerializer<Any?, Any?, Any?>, p1 as ClassSerialDescriptorBuilder)
            // Kinds 0x13 to 0x16 share one body, which resolves the route's argument in the given
            // RouteScope.
            0x13 -> {
                val e: ItemRoute = target as ItemRoute
                val p: RouteScope = p1 as RouteScope
                return p.resolve(e.argument)
            }
            0x14 -> {
                val e: NavRouteShare = target as NavRouteShare
                val p: RouteScope = p1 as RouteScope
                return p.resolve(e.argument)
            }
            0x15 -> {
                val e: RouteKey = target as RouteKey
                val p: RouteScope = p1 as RouteScope
                return p.resolve(e.argument)
            }
            0x16 -> {
                val e: EntryRoute = target as EntryRoute
                val p: RouteScope = p1 as RouteScope
                return p.resolve(e.argument)
            }
            0x17 -> {
                val e: ResultViewListener = target as ResultViewListener
                val p0: Context = p1 as Context
                val view2 = ResultView(p0)
                view2.setResultListener(e)
                return view2
            }
            0x18 -> return VectorPainterKt.d(target as Composition, p1 as DisposableEffectScope)
            0x19 -> {
                val e: PrimaryOptionsViewModel = target as PrimaryOptionsViewModel
                val v: OptionsState = p1 as OptionsState
                val settings = e.settings
                // Arguments are positional, so their order must follow OptionsState.copy: primary
                // start, primary end, secondary value, then true. The settings are read when the
                // lambda runs.
                val cand = v.copy(
                    settings.primary.current().startValue,
                    settings.primary.current().endValue,
                    settings.secondary.current().value,
                    true,
                )
                // Unlike 0x1A, this kind also writes the resulting state to the log under a fixed
                // tag.
                val text = cand.toString()
                val logger = AppLog.tree
                logger.tag("xxx")
                logger.log(text)
                return cand
            }
            0x1A -> {
                val e: SecondaryOptionsViewModel = target as SecondaryOptionsViewModel
                val v: OptionsState = p1 as OptionsState
                val settings = e.settings
                // Same state as 0x19, without logging.
                return v.copy(
                    settings.primary.current().startValue,
                    settings.primary.current().endValue,
                    settings.secondary.current().value,
                    true,
                )
            }
            0x1B -> return ViewModelStoreNavEntryDecorator.b(target as ViewModelStoreProvider, p1)
            0x1C -> {
                val e: ValidityViewModel = target as ValidityViewModel
                val u: ValidityPeriodUnit = p1 as ValidityPeriodUnit
                // Only validityPeriodUnit changes, and every other field comes from currentState()
                // at the moment of the call.
                e.setState(e.currentState().copy(validityPeriodUnit = u))
            }
            else -> {
                // Every kind without its own branch, 0x1D and above included, renders the movie
                // list.
                val e: MovieListUiState = target as MovieListUiState
                val listScope: LazyListScope = p1 as LazyListScope
                // Lazy list keys must be unique, so no movie key may equal "Top" or "empty".
                listScope.item(
                    contentType = "Top",
                    content = composableLambdaInstance(649089552, true, ComposableSwitchFunction(e, 15)),
                    key = "Top",
                )
                // An empty list still produces one row after the header, the "empty" item.
                if (e.movies.isEmpty()) {
                    listScope.item(key = "empty", content = MovieListSingletons.emptyContent)
                } else {
                    val movies: List<*> = e.movies
                    // Key and content type are computed per index from the same movies list the
                    // items are drawn from.
                    listScope.items(
                        count = movies.size,
                        key = ItemKeyFunction(KeySwitchFunction(11), movies),
                        contentType = ItemContentTypeFunction(movies),
                        itemContent = composableLambdaInstance(2039820996, true, ItemContentFunction(movies)),
                    )
                }
            }
        }
        // Reached by 0x08, 0x1C and the movie list branch.
        return Unit
    }
}
