package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/*
 * The lambdas that the paged list screens' scaffold content (ScreenContentLambda: 0 the blacklist, any other the
 * feedback list) hands on; their bodies are in no file of the first commit. The kind numbers are the ones
 * ScreenContentLambda passes.
 */

/** Kinds 2 and 5: whether the refresh the user pulled is still loading; kinds 3 and 6: the pull starts one. */
@Suppress("UNCHECKED_CAST")
fun <T> PagingRefreshLambda(items: LazyPagingItems<*>, refreshing: MutableState<Boolean>, kind: Int): () -> T =
    when (kind) {
        2, 5 -> { { (refreshing.value && items.loadState.refresh is LoadState.Loading) as T } }
        else -> { { refreshing.value = true; items.refresh(); Unit as T } }
    }

/** Kind 3: the blacklist, one BlacklistItem a user; its remove goes to the screen's item action. */
@Suppress("UNCHECKED_CAST")
fun ListContentLambda(padding: PaddingValues, items: LazyPagingItems<*>, onItemAction: Function1<*, Unit>, kind: Int): @Composable (Modifier) -> Unit =
    { modifier ->
        val colors = LocalAppColors.current
        LazyColumn(modifier, contentPadding = padding) {
            items(items.itemCount) { index ->
                val user = items[index] as? UserProfile
                if (user != null) {
                    BlacklistItem(user, Modifier.fillMaxWidth(), colors.textPrimary, colors.textSecondary, onItemAction as (UserProfile) -> Unit, {})
                }
            }
        }
    }

/** Kind 0: the feedback list. What its rows show is in no file: the list keeps its items' places and draws none. */
fun PagingListContentLambda(items: LazyPagingItems<*>, onItemAction: Function1<*, Unit>, kind: Int): @Composable (Modifier) -> Unit =
    { modifier -> LazyColumn(modifier) { items(items.itemCount) { index -> items[index] } } }
