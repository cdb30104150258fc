/*
 * Bundles many callbacks into one Function1: two captured values and a kind code pick the branch
 * invoke runs, and each branch casts the captures and the call argument to the types it expects,
 * so a kind paired with the wrong captures fails with a ClassCastException. The handled branches
 * draw a one-line ellipsized label, hand a navigator to a dispatcher and drain its queued actions,
 * build a host PeerInfo, register list or paging-grid items, scroll a pager, gate an APK install
 * on the unknown-sources permission, and debounce key events. Kinds 2 and 3 return a new object;
 * the other handled kinds return Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ComposeDispatchLambda(
    public val first: Any?,
    public val second: Any?,

    public val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * p1 is the per-call argument: a DrawScope, LazyListScope, LazyGridScope, page number, APK
     * path or key string, depending on kind; kinds 2 and 3 ignore it.
     */
    override fun invoke(p1: Any?): Any? {
        // kind is a Byte, so any value outside 0 to 28, including negatives, falls through to the
        // else branch. The branches that throw are the libraries' own (R8-named) lambdas and Room's
        // generated DAO code (kinds 10 and 19, which kapt generates); no built code reaches them.
        when (kind.toInt()) {
            0 -> {
                // The provider is called on each draw, so the label shows its current value; it
                // must return a String.
                val textProvider = first as Function0<*>
                val measurer = second as TextMeasurer

                val r = p1 as DrawScope
                // Font size is 90% of the canvas height, turned from pixels into sp through the
                // scope's density: a 40 px tall canvas gives a 36 px font, leaving a small margin.
                val fontSize = with(r) { (r.size.height * 0.9f).toSp() }
                val text = textProvider() as String
                val textStyle = TextStyle(
                    color = Color.White,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Medium
                )
                // Only the width is bounded, to the canvas width rounded to whole pixels; with one
                // line and ellipsis overflow, longer text is cut with an ellipsis instead of
                // wrapping.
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
                // With a 40 px canvas and a 30 px line, y is 5; a line taller than the canvas
                // gives a negative y and starts above the top edge. x is always 0, so the text is
                // left-aligned.
                r.drawText(
                    textLayoutResult = result,
                    topLeft = Offset(x = 0f, y = y)
                )
                return Unit
            }

            1 -> throw UnsupportedOperationException("AndroidViewHolder.o")

            2 -> {
                val pendingNavDispatcher = first as PendingNavDispatcher
                val navDisposable = second as NavDisposable
                // Setting the navigator and emptying the queue happen under one lock, so other
                // holders of that lock see both done or neither; queued actions run in insertion
                // order, each given the new navigator.
                synchronized(pendingNavDispatcher.lock) {
                    pendingNavDispatcher.navigator = navDisposable
                    while (pendingNavDispatcher.pendingActions.isNotEmpty()) {
                        pendingNavDispatcher.pendingActions.removeFirst().invoke(navDisposable)
                    }
                }
                // The global toast navigator is set after the lock is released, and to the
                // dispatcher rather than the raw navigator.
                ToastPresenter.navigator = pendingNavDispatcher
                return PendingNavDispatcherDisposable(pendingNavDispatcher, navDisposable)
            }

            3 -> {
                val name = first as String
                val hostConfig = second as HostConfig
                // The peer gets an empty second field, the host's endpoint and the HOST role.
                return PeerInfo(name, "", hostConfig.endpoint, PeerRole.HOST)
            }

            4 -> throw UnsupportedOperationException("BlockGraphicsLayerModifier.b")

            5 -> throw UnsupportedOperationException("BorderModifierNode.b")

            6 -> throw UnsupportedOperationException("EntryProviderScope.e")

            7 -> throw UnsupportedOperationException("FontFamilyResolverImpl.c")

            8 -> throw UnsupportedOperationException("HandlerContext.d")

            9 -> throw UnsupportedOperationException("LazySaveableStateHolder.Companion.a")

            10 -> throw UnsupportedOperationException("RecordDao_Impl.upsert")

            11 -> {
                val uiState = first as ListViewModel3.ListUiState
                val onItem = second as Function1<*, *>
                val scope = p1 as LazyListScope
                val list = uiState.items
                val keyOf = ItemDispatchLambda(20)
                val contentTypeOf = ItemDispatchLambda(21)
                scope.items(
                    list.size,
                    ItemKeyLambda(keyOf, list),
                    ItemContentTypeLambda(contentTypeOf, list),
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, ItemContentLambda(list, onItem)))
                )
                return Unit
            }

            12 -> {
                val coroutineScope = first as CoroutineScope
                val pagerState = second as PagerState

                val page = p1 as Int
                // p1 is the target page; the scroll runs in a coroutine launched in the captured
                // scope, so invoke returns before the pager moves.
                coroutineScope.launch(block = PagerScrollLambda(pagerState, page, null))
                return Unit
            }

            13 -> throw UnsupportedOperationException("MutableCombinedLoadStateCollection.a")

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val items = first as LazyPagingItems<Any>
                val onItem = second as Function1<*, *>
                val scope = p1 as LazyGridScope
                // The item count is read when this runs, so the grid gets as many rows as the
                // paging items hold at that moment; addGridPagingStates runs only after those rows
                // are registered.
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(PagingDispatchLambda(12)),
                    contentType = PagingDispatchLambda(11),
                    itemContent = asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(
                        1386573423, true, PagingItemContent(items, onItem as (Any) -> Unit, 11)
                    ))
                )
                scope.addGridPagingStates(items)
                return Unit
            }

            15 -> throw UnsupportedOperationException("PagerMeasureKt.c")

            16 -> throw UnsupportedOperationException("PreferenceDao_Impl.c")

            17 -> throw UnsupportedOperationException("Recomposer.b")

            18 -> throw UnsupportedOperationException("ScaffoldKt.b")

            19 -> throw UnsupportedOperationException("EntryDao_Impl.insert")

            20 -> throw UnsupportedOperationException("SerializableSaverKt.a")

            21 -> {
                val context = first as Context
                @Suppress("UNCHECKED_CAST")
                val launcher: ActivityResultLauncher<Intent> =
                    second as ManagedActivityResultLauncher<Intent, *>
                val apkPath = p1 as String
                // canRequestPackageInstalls tells whether the user has let this app install
                // packages; if so the APK at apkPath is installed right away.
                if (context.packageManager.canRequestPackageInstalls()) {
                    ApkInstaller.install(context, apkPath)
                } else {
                    // Asks the user to allow installs from this app first.
                    val uri = Uri.parse("package:" + context.packageName)
                    // The install is not retried here; what follows the user's return is left to
                    // the launcher's own result callback. The package URI opens the screen for
                    // this app alone.
                    launcher.launch(Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri))
                }
                return Unit
            }

            22 -> throw UnsupportedOperationException("SuspendAnimationKt.c")

            23 -> throw UnsupportedOperationException("SystemIdInfoDao_Impl.e")

            24 -> {
                val intState = first as MutableLongState
                @Suppress("UNCHECKED_CAST")
                val onKey = second as Function1<String, *>

                val key = p1 as String
                // Ignores calls that come within 500 ms of the last accepted one.
                val currentTimeMillis = System.currentTimeMillis()
                // Worked case: last accepted at 10000, a call at 10400 differs by 400 and is
                // dropped without touching the stored time; a call at 10501 passes and stores
                // 10501. A gap of exactly 500 is dropped, and calls every 300 ms get every other
                // one through.
                if (currentTimeMillis - intState.longValue > 500L) {
                    intState.longValue = currentTimeMillis
                    onKey(key)
                }
                return Unit
            }

            25 -> throw UnsupportedOperationException("Transition.b")

            26 -> throw UnsupportedOperationException("TransitionKt.d")

            27 -> throw UnsupportedOperationException("TransitionKt.g")

            28 -> throw UnsupportedOperationException("TransitionKt.i")

            else -> throw UnsupportedOperationException("TransitionKt.b")
        }
    }
}
