@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.CancellationSignal
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.arch.core.util.Function
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.material3.adaptive.layout.DragToResizeState
import androidx.compose.material3.adaptive.layout.DragToResizeStateKt
import androidx.compose.material3.adaptive.layout.internal.DelegableSemanticsPropertyReceiver
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.HostDefaultKey
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.unit.Density
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.sqlite.SQLiteConnection
import atom.core.database.PlatformDatabase
import io.ktor.client.plugins.sse.DefaultClientSSESession
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException
import java.util.concurrent.Callable

/**
 * One function object whose behaviour is chosen by kind. payload and arg must have the types cast
 * in that branch, or a ClassCastException is thrown when it is invoked.
 */
class KindDispatchFunction(
    val payload: Any?,
    val kind: Byte
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            // Kinds 0 to 10 build view models from a route payload and a factory arg.
            0 -> {
                val route = payload as DetailRoute
                val factory = arg as DetailViewModelFactory
                DetailViewModel(route.id, route.type, factory.component.retainedComponent.dependency())
            }
            1 -> {
                val route = payload as ProfileRoute
                val factory = arg as ProfileViewModelFactory
                ProfileViewModel(
                    route.userId,
                    factory.component.singletonComponent.profileRepositoryProvider.get() as ProfileRepository
                )
            }
            2 -> {
                val route = payload as AlbumRoute
                val factory = arg as AlbumViewModelFactory
                factory.create(route.albumId)
            }
            3 -> {
                val route = payload as TagRoute
                val factory = arg as TagViewModelFactory
                TagViewModel(
                    route.tagId,
                    factory.component.singletonComponent.tagRepositoryProvider.get() as TagRepository
                )
            }
            // Kinds 4 and 7 both build FeedViewModel, passing topicId or keyword respectively.
            4 -> {
                val route = payload as TopicRoute
                val factory = arg as FeedViewModelFactory
                FeedViewModel(
                    route.topicId,
                    factory.component.singletonComponent.apiClientProvider.get() as ApiClient
                )
            }
            5 -> {
                val route = payload as UserRoute
                val factory = arg as UserViewModelFactory
                factory.create(route.userId)
            }
            6 -> {
                val route = payload as ThreadRoute
                val factory = arg as ThreadViewModelFactory
                val singleton = factory.component.singletonComponent
                ThreadViewModel(
                    route.threadId,
                    singleton.apiClientProvider.get() as ApiClient,
                    singleton.platformDatabaseProvider.get() as PlatformDatabase
                )
            }
            7 -> {
                val route = payload as SearchRoute
                val factory = arg as FeedViewModelFactory
                FeedViewModel(
                    route.keyword,
                    factory.component.singletonComponent.apiClientProvider.get() as ApiClient
                )
            }
            // Kinds 8 and 10 both cast to ChannelViewModelFactory, passing channelId or circleId.
            8 -> {
                val route = payload as ChannelRoute
                val factory = arg as AssistedViewModelFactory
                (factory as ChannelViewModelFactory).create(route.channelId)
            }
            9 -> {
                val route = payload as TimelineRoute
                val factory = arg as TimelineViewModelFactory
                TimelineViewModel(
                    route.type,
                    route.timestamp,
                    route.index,
                    factory.component.singletonComponent.timelineRepositoryProvider.get() as TimelineRepository
                )
            }
            10 -> {
                val route = payload as CircleRoute
                val factory = arg as AssistedViewModelFactory
                (factory as ChannelViewModelFactory).create(route.circleId)
            }
            // Kinds 11 to 15 only cast and forward both values, returning the callee's result.
            11 -> ComposeScrollCaptureCallback_androidKt.b(payload as CancellationSignal, arg as Throwable)
            12 -> ComposeViewAdapter.e(payload as ComposeViewAdapter, arg as Group)
            13 -> CompositionLocalKt.b(payload as HostDefaultKey<*>, arg as CompositionLocalAccessorScope)
            14 -> ContextMenuGesturesKt.a(payload as ContextMenuState, arg as Offset)
            15 -> ContextualSerializer.a(payload as ContextualSerializer<*>, arg as ClassSerialDescriptorBuilder)
            16 -> {
                // Detaches and fully tears down the WebView, clearing cookies and web storage
                val controller = payload as WebViewController
                val view = arg as WebView
                // The bridge is removed and state cleared before teardown, so nothing calls into a
                // view being destroyed.
                controller.webView?.removeJavascriptInterface("Android")
                controller.webViewState.value = null
                // Cookies and web storage are process-wide, so this clears them for every WebView,
                // not just this one. flush persists the removal.
                CookieManager.getInstance().removeAllCookies(CookieRemovalCallback())
                CookieManager.getInstance().flush()
                WebStorage.getInstance().deleteAllData()
                (view.parent as? ViewGroup)?.removeView(view)
                view.removeAllViews()
                view.stopLoading()
                view.settings.javaScriptEnabled = false
                view.clearCache(true)
                view.clearHistory()
                view.clearFormData()
                // destroy comes last; the view is unusable after it.
                view.destroy()
                Unit
            }
            17 -> CoroutinesRoom.Companion.a(payload as Callable<*>, arg as SQLiteConnection)
            18 -> {
                val callback = payload as MapCallback
                val map = arg as Map<*, *>
                // The callback's own result is discarded; this branch always yields Unit.
                callback.invoke(map)
                Unit
            }
            19 -> DataSource.a(payload as Function<*, *>, arg as List<*>)
            20 -> DatePickerKt.v(payload as BrushMatrixPair, arg as SemanticsPropertyReceiver)
            21 -> {
                val items = (payload as ItemListHolder).items
                val scope = arg as LazyListScope
                // A null key makes items keyed by position, so reordering items reuses state by
                // index.
                scope.items(
                    items.size,
                    null,
                    ItemContentType(ItemDefaultContentType, items),
                    composableLambdaInstance(802480018, true, ItemContent(items))
                )
                Unit
            }
            22 -> DefaultClientSSESession.a(payload as DefaultClientSSESession, arg as Throwable)
            23 -> DefaultTwoRowsTopAppBarOverride.a(payload as TwoRowsTopAppBarOverrideScope, arg as Float)
            24 -> {
                val state = payload as RecordListState
                val scope = arg as LazyListScope
                // Without a top entry only the "Empty" item is shown, even when records is
                // non-empty.
                if (state.top == null) {
                    scope.item("Empty", content = RecordListSingletons.emptyContent)
                } else {
                    // The fixed keys "Empty" and "Top1" must not collide with the keys RecordKey
                    // produces.
                    scope.item(
                        "Top1",
                        content = composableLambdaInstance(-2066400740, true, ComposableContent(state, 13.toByte()))
                    )
                    val records = state.records
                    scope.items(
                        records.size,
                        RecordKey(KeySelector(6.toByte()), records),
                        RecordContentType(RecordDefaultContentType, records),
                        composableLambdaInstance(802480018, true, RecordContent(records))
                    )
                }
                Unit
            }
            25 -> {
                val panel = payload as PanelState
                val scope = arg as AnimatedContentTransitionScope<*>
                // Enter and exit slide the same way: toward End for MAIN and toward Start for
                // ACTION.
                when (panel.mode) {
                    PanelMode.MAIN -> scope.slideIntoContainer(SlideDirection.End) togetherWith
                        scope.slideOutOfContainer(SlideDirection.End)
                    PanelMode.ACTION -> scope.slideIntoContainer(SlideDirection.Start) togetherWith
                        scope.slideOutOfContainer(SlideDirection.Start)
                }
            }
            26 -> DiskLruCache.d(payload as DiskLruCache, arg as IOException)
            27 -> DragAndDropNode.c(payload as DragAndDropEvent, arg as DragAndDropNode)
            28 -> DragToResizeStateKt.d(payload as DragToResizeState, arg as DelegableSemanticsPropertyReceiver)
            else -> DrawerKt.s(payload as BottomDrawerState, arg as Density)
        }
    }
}
