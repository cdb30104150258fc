/*
 * Packs many small callbacks into one function object: the kind byte, fixed at construction, picks
 * a branch in invoke, the payload is the value captured up front, and arg is what the caller
 * passes at call time. Kinds 0 to 10 build a view model from a route payload and a factory arg.
 * Kind 16 tears down a WebView, 18 passes a map to a callback, 21 and 24 fill a LazyListScope, and
 * 25 picks a slide transition. The other kinds throw UnsupportedOperationException. Each branch
 * casts payload and arg blindly, so a mismatched pair fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.CancellationSignal
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import atom.core.database.PlatformDatabase
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

class KindDispatchFunction(
    val payload: Any?,
    val kind: Byte
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        return when (kind.toInt()) {
            // Unlike the other view models here, DetailViewModel takes its dependency from the
            // factory's retained component rather than the singleton component.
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
            // Kinds 2 and 5 hand the id to the factory's own create instead of calling a
            // constructor.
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
            // Kinds 4 and 7 both build FeedViewModel with the same ApiClient provider, but kind 4
            // passes route.topicId and kind 7 passes route.keyword.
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
            // Kinds 8 and 10 receive arg as the general AssistedViewModelFactory and then narrow
            // it to ChannelViewModelFactory, so any other factory type fails the cast.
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
            11 -> throw UnsupportedOperationException("ComposeScrollCaptureCallback_androidKt.b")
            12 -> throw UnsupportedOperationException("ComposeViewAdapter.e")
            13 -> throw UnsupportedOperationException("CompositionLocalKt.b")
            14 -> throw UnsupportedOperationException("ContextMenuGesturesKt.a")
            15 -> throw UnsupportedOperationException("ContextualSerializer.a")
            16 -> {
                // Detaches and fully tears down the WebView, clearing cookies and web storage
                val controller = payload as WebViewController
                val view = arg as WebView
                // This clears the controller's own webView reference, which may be a different
                // object from the arg view; a null reference is skipped.
                controller.webView?.removeJavascriptInterface("Android")
                controller.webViewState.value = null
                // Cookie removal is asynchronous and reports through the callback, and flush then
                // writes the cookie store out; web storage is wiped for every origin.
                CookieManager.getInstance().removeAllCookies(CookieRemovalCallback())
                CookieManager.getInstance().flush()
                WebStorage.getInstance().deleteAllData()
                (view.parent as? ViewGroup)?.removeView(view)
                view.removeAllViews()
                // Loading stops and JavaScript is turned off before the caches are cleared, and
                // destroy comes last because a destroyed WebView must not be called again.
                view.stopLoading()
                view.settings.javaScriptEnabled = false
                view.clearCache(true)
                view.clearHistory()
                view.clearFormData()
                view.destroy()
                Unit
            }
            17 -> throw UnsupportedOperationException("CoroutinesRoom.a")
            18 -> {
                // The callback's result is dropped, and Unit is returned.
                val callback = payload as MapCallback
                val map = arg as Map<*, *>
                callback.invoke(map)
                Unit
            }
            19 -> throw UnsupportedOperationException("DataSource.a")
            20 -> throw UnsupportedOperationException("DatePickerKt.v")
            21 -> {
                val items = (payload as ItemListHolder).items
                val scope = arg as LazyListScope
                // Passing null as the key makes the list key items by position, and the content
                // type is looked up per index from the same items list.
                scope.items(
                    items.size,
                    null,
                    ItemContentType(ItemDefaultContentType, items),
                    composableLambdaInstance(802480018, true, ItemContent(items)) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            22 -> throw UnsupportedOperationException("DefaultClientSSESession.a")
            23 -> throw UnsupportedOperationException("DefaultTwoRowsTopAppBarOverride.a")
            24 -> {
                val state = payload as RecordListState
                val scope = arg as LazyListScope
                // Without a top entry the list shows only the shared "Empty" item; otherwise it
                // shows a "Top1" header followed by one keyed item per record.
                if (state.top == null) {
                    scope.item("Empty", content = RecordListSingletons.emptyContent)
                } else {
                    scope.item(
                        "Top1",
                        content = composableLambdaInstance(-2066400740, true, ComposableContent(state, 13.toByte())) as @Composable LazyItemScope.() -> Unit
                    )
                    val records = state.records
                    scope.items(
                        records.size,
                        RecordKey(KeySelector(6.toByte()), records),
                        RecordContentType(RecordDefaultContentType, records),
                        composableLambdaInstance(802480018, true, RecordContent(records)) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
                Unit
            }
            25 -> {
                val panel = payload as PanelState
                val scope = arg as AnimatedContentTransitionScope<*>
                // The panel mode sets the direction, and the entering and leaving content both
                // slide the same way: toward End for MAIN and toward Start for ACTION.
                when (panel.mode) {
                    PanelMode.MAIN -> scope.slideIntoContainer(SlideDirection.End) togetherWith
                        scope.slideOutOfContainer(SlideDirection.End)
                    PanelMode.ACTION -> scope.slideIntoContainer(SlideDirection.Start) togetherWith
                        scope.slideOutOfContainer(SlideDirection.Start)
                }
            }
            26 -> throw UnsupportedOperationException("DiskLruCache.d")
            27 -> throw UnsupportedOperationException("DragAndDropNode.c")
            28 -> throw UnsupportedOperationException("DragToResizeStateKt.d")
            else -> throw UnsupportedOperationException("DrawerKt.s")
        }
    }
}
