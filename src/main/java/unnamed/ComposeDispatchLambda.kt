package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.internal.MutableWindowInsets
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.navigation3.runtime.EntryProviderScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import androidx.paging.MutableCombinedLoadStateCollection
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

/**
 * One callable that carries two captured values and a kind tag; the tag picks the branch, and
 * first, second and p1 must have the types that branch casts to, or the call fails with a
 * ClassCastException.
 */
public class ComposeDispatchLambda(
    public val first: Any?,
    public val second: Any?,

    public val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // kind is a Byte, so any value outside 0 to 28, including negatives, falls through to the
        // else branch.
        when (kind.toInt()) {
            0 -> {
                val textProvider = first as Function0<*>
                val measurer = second as TextMeasurer

                val r = p1 as DrawScope
                // Font size is 90% of the draw height in sp. A height of 40 px gives 36 px, which
                // is 18.sp at density 2 and font scale 1.
                val fontSize = with(r) { (r.size.height * 0.9f).toSp() }
                // The provider is read on every draw, so text changes show on the next frame. A
                // non-String result throws.
                val text = textProvider() as String
                val textStyle = TextStyle(
                    color = Color.White,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Medium
                )
                // Width is capped at the rounded draw width, so 100.6 px gives 101. Longer text
                // stays on one line and ends in an ellipsis.
                val result: TextLayoutResult = measurer.measure(
                    text = text,
                    style = textStyle,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = 1,
                    constraints = Constraints(maxWidth = r.size.width.roundToInt())
                )
                // Centres the single text line vertically.
                val y = (r.size.height - result.size.height) / 2f
                // x stays 0, so the text is left-aligned, not centred horizontally.
                r.drawText(
                    textLayoutResult = result,
                    topLeft = Offset(x = 0f, y = y)
                )
                return Unit
            }

            1 -> {
                val layoutNode = first as LayoutNode
                val addedType = second as Modifier

                val modifier = p1 as Modifier
                return AndroidViewHolder.o(layoutNode, addedType, modifier)
            }

            2 -> {
                val pendingNavDispatcher = first as PendingNavDispatcher
                val navDisposable = second as NavDisposable
                // The navigator is assigned and the queue drained under one lock, so queued
                // actions run in FIFO order against navDisposable. The loop re-checks emptiness,
                // so actions queued while draining also run before the lock is released.
                synchronized(pendingNavDispatcher.lock) {
                    pendingNavDispatcher.navigator = navDisposable
                    while (pendingNavDispatcher.pendingActions.isNotEmpty()) {
                        (pendingNavDispatcher.pendingActions.removeFirst() as PendingNavAction)
                            .run(navDisposable)
                    }
                }
                // Set only after the lock is released, once every pending action has run.
                NavDispatcherHolder.current = pendingNavDispatcher
                // The returned disposable keeps both the dispatcher and the navigator it was bound
                // to.
                return PendingNavDispatcherDisposable(pendingNavDispatcher, navDisposable)
            }

            3 -> {
                val name = first as String
                val hostConfig = second as HostConfig
                // Builds a host peer from the name and the endpoint in hostConfig.
                return PeerInfo(name, "", hostConfig.endpoint, PeerRole.HOST)
            }

            4 -> {
                val placeable = first as Placeable
                val modifier = second as BlockGraphicsLayerModifier

                val scope = p1 as Placeable.PlacementScope
                return BlockGraphicsLayerModifier.b(placeable, modifier, scope)
            }

            5 -> {
                val path = first as Path
                val brush = second as Brush

                val contentDrawScope = p1 as ContentDrawScope
                return BorderModifierNode.b(path, brush, contentDrawScope)
            }

            6 -> {
                val entryProviderScope = first as EntryProviderScope<*>
                val linkedHashMap = second as LinkedHashMap<*, *>
                return EntryProviderScope.e(entryProviderScope, linkedHashMap, p1)
            }

            7 -> {
                val fontFamilyResolverImpl = first as FontFamilyResolverImpl
                val typefaceRequest = second as TypefaceRequest
                return FontFamilyResolverImpl.c(
                    fontFamilyResolverImpl,
                    typefaceRequest,
                    p1 as Function1<*, *>
                )
            }

            8 -> {
                val handlerContext = first as HandlerContext
                val block = second as ResumeRunnable
                return HandlerContext.d(handlerContext, block, p1 as Throwable)
            }

            9 -> {
                return LazySaveableStateHolder.Companion.a(
                    first as SaveableStateRegistry,
                    second as SaveableStateHolder,
                    p1 as Map<*, *>
                )
            }

            10 -> {
                val dao = first as RecordDaoImpl
                val records = second as ArrayList<*>
                val connection = p1 as SQLiteConnection
                // All records are written through the given connection in a single upsert call.
                dao.upsertAdapter.upsert(connection, records)
                return Unit
            }

            11 -> {
                val uiState = first as ListUiState
                val onItem = second as Function1<*, *>
                val scope = p1 as LazyListScope
                // The list is read once, so the count and the key, content-type and content
                // lambdas all see the same snapshot.
                val list = uiState.items
                val keyOf = ItemDispatchLambda(20)
                val contentTypeOf = ItemDispatchLambda(21)
                scope.items(
                    list.size,
                    ItemKeyLambda(keyOf, list),
                    ItemContentTypeLambda(contentTypeOf, list),
                    composableLambdaInstance(802480018, true, ItemContentLambda(list, onItem))
                )
                return Unit
            }

            12 -> {
                val coroutineScope = first as CoroutineScope
                val pagerState = second as PagerState

                val page = p1 as Int
                // Fire-and-forget: invoke returns before the pager scroll runs. p1 must be a boxed
                // Int page index.
                coroutineScope.launch(block = PagerScrollLambda(pagerState, page, null))
                return Unit
            }

            13 -> {
                return MutableCombinedLoadStateCollection.a(
                    first as LoadStates,
                    second as LoadStates,
                    p1 as CombinedLoadStates
                )
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val items = first as LazyPagingItems<Any>
                val onItem = second as Function1<*, *>
                val scope = p1 as LazyGridScope
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(PagingDispatchLambda(12)),
                    contentType = PagingDispatchLambda(11),
                    itemContent = composableLambdaInstance(
                        1386573423, true, GridDispatchLambda(items, onItem, 11)
                    )
                )
                // Load-state items are added after the paging items, so they follow the last item
                // in the grid.
                PagingFooter.addLoadStateItems(scope, items)
                return Unit
            }

            15 -> {
                return PagerMeasureKt.c(
                    first as MutableState<*>,
                    second as List<*>,
                    p1 as Placeable.PlacementScope
                )
            }

            16 -> {
                return PreferenceDao_Impl.c(
                    first as PreferenceDao_Impl,
                    second as Preference,
                    p1 as SQLiteConnection
                )
            }

            17 -> {
                return Recomposer.b(
                    first as ControlledComposition,
                    second as MutableScatterSet<*>,
                    p1
                )
            }

            18 -> {
                return ScaffoldKt.b(
                    first as MutableWindowInsets,
                    second as WindowInsets,
                    p1 as WindowInsets
                )
            }

            19 -> {
                val dao = first as EntryDaoImpl
                val entries = second as List<*>
                val connection = p1 as SQLiteConnection
                // All entries are inserted through the given connection in a single insert call.
                dao.insertAdapter.insert(connection, entries)
                return Unit
            }

            20 -> {
                return SerializableSaverKt.a(
                    first as KSerializer<*>,
                    second as SavedStateConfiguration,
                    p1 as Bundle
                )
            }

            21 -> {
                val context = first as Context
                @Suppress("UNCHECKED_CAST")
                val launcher: ActivityResultLauncher<Intent> =
                    second as ManagedActivityResultLauncher<Intent, *>
                val apkPath = p1 as String
                // Without install permission the APK is not installed here. Only the per-app
                // settings screen is opened, and apkPath goes unused.
                if (context.packageManager.canRequestPackageInstalls()) {
                    ApkInstaller.install(context, apkPath)
                } else {
                    // Asks the user to allow installs from this app first.
                    val uri = Uri.parse("package:" + context.packageName)
                    launcher.launch(Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri))
                }
                return Unit
            }

            22 -> {
                return SuspendAnimationKt.c(
                    first as Function2<*, *, *>,
                    second as TwoWayConverter<*, *>,
                    p1 as AnimationScope<*, *>
                )
            }

            23 -> {
                return SystemIdInfoDao_Impl.e(
                    first as SystemIdInfoDao_Impl,
                    second as SystemIdInfo,
                    p1 as SQLiteConnection
                )
            }

            24 -> {
                val intState = first as MutableLongState
                @Suppress("UNCHECKED_CAST")
                val onKey = second as Function1<String, *>

                val key = p1 as String
                // Ignores calls that come within 500 ms of the last accepted one.
                val currentTimeMillis = System.currentTimeMillis()
                // Debounce against the last accepted time. With a last value of 1000, a call at
                // 1400 or 1500 is dropped and one at 1501 is accepted. A zero start value lets the
                // first call through. If the wall clock moves back, calls are dropped until the
                // gap exceeds 500 again.
                if (currentTimeMillis - intState.longValue > 500L) {
                    intState.longValue = currentTimeMillis
                    onKey(key)
                }
                return Unit
            }

            25 -> {
                return Transition.b(
                    first as CoroutineScope,
                    second as Transition<*>,
                    p1 as DisposableEffectScope
                )
            }

            26 -> {
                return TransitionKt.d(
                    first as SeekableTransitionState<*>,
                    second as CoroutineScope,
                    p1 as DisposableEffectScope
                )
            }

            27 -> {
                return TransitionKt.g(
                    first as Transition<*>,
                    second as TransitionInstance<*>,
                    p1 as DisposableEffectScope
                )
            }

            28 -> {
                return TransitionKt.i(
                    first as Transition<*>,
                    second as Transition<*>.DeferredAnimation<*, *>,
                    p1 as DisposableEffectScope
                )
            }

            else -> return TransitionKt.b(
                first,
                second as CoroutineScope,
                p1 as Function0<*>
            )
        }
    }
}
