package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.paging.compose.LazyPagingItems
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Names that ComposeDispatchLambda's own kinds call and no file declared.

/** Kind 2's effect result: leaving composition unbinds the navigator, as AppNavHost's onDispose does. */
class PendingNavDispatcherDisposable(val dispatcher: PendingNavDispatcher, val navigator: NavDisposable) : DisposableEffectResult {
    override fun dispose() {
        dispatcher.onChange = null
    }
}

/** Where a host is reached (kind 3). */
class HostConfig(val endpoint: String)

enum class PeerRole { HOST }

/** A peer of a session: its name, id, endpoint and role (kind 3 builds the host's). */
data class PeerInfo(val name: String, val id: String, val endpoint: String, val role: PeerRole)

/** Kind 11's key (20: a record's id) and content type (21) of the VIP list's records. */
class ItemDispatchLambda(val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if (kind.toInt() == 20) (p1 as LazyItem).id else "LazyItem"
}

/** The key of row [index]: [keyOf] of its item. */
class ItemKeyLambda(val keyOf: (Any?) -> Any?, val items: List<*>) : (Int) -> Any {
    /** The follow grid's paged rooms (ComposeSlotLambda4, [kind] 7): the key is the room's id ([PagedKeys]). */
    constructor(items: androidx.paging.compose.LazyPagingItems<*>, kind: Byte) : this({ it }, PagedKeys(items))

    override fun invoke(index: Int): Any = keyOf(items[index])!!
}

/** The content type of row [index]: [typeOf] of its item. */
class ItemContentTypeLambda(val typeOf: (Any?) -> Any?, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = typeOf(items[index])
}

/** Row [index] of the VIP list: its record, which a tap hands to [onItem]. */
class ItemContentLambda(val items: List<*>, val onItem: Function1<*, *>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val item = items[(p2 as Number).toInt()] as LazyItem
        @Suppress("UNCHECKED_CAST")
        val tap: (Any?, Any?) -> Any? = { record, _ -> (onItem as (Any?) -> Any?)(record) }
        LazyItemViews.LazyItemRow(item, Modifier.fillMaxWidth(), tap, tap, p3 as Composer, 0)
        return Unit
    }
}

/** Kind 12: scrolls [pagerState] to [page] ([completion] is the decompiled lambda's, unused). */
class PagerScrollLambda(val pagerState: PagerState, val page: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pagerState.animateScrollToPage(page)
}

/** Kind 14's paged grid: the key (12: the item's hash) and content type (11: one type for all) of an item. */
class PagingDispatchLambda(val kind: Byte) : (Any) -> Any {
    override fun invoke(p1: Any): Any = if (kind.toInt() == 12) p1.hashCode() else "PagingItem"
}


/** Opens the system installer on the package at a path, through the app's file provider (kind 21, and the upgrade dialog once the download ends). */
object ApkInstaller {
    fun install(context: Context, path: String) {
        MergedHelpers.installApk(context, path)
    }
}
