/*
 * Shows a paged list of guests with pull-to-refresh. GuestScreen gets a Hilt-built GuestViewModel
 * from the current ViewModelStoreOwner and collects its uiState, a PagingFlowWrapper, while the
 * lifecycle allows. It passes that state into GuestScreenContent inside a scaffold with a fixed
 * title. GuestScreenContent turns the paging flow into lazy items, draws each one through
 * itemBuilder, and records whether the user started the current refresh. RecentGuestItem draws one
 * guest row, and the view model acts as its click listener.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun GuestScreen() {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // The viewModel call below needs a non-null owner, so a missing one fails fast with
    // IllegalStateException.
    if (viewModelStoreOwner == null) {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    // A null key keeps one instance per class in this owner. The Hilt factory wraps the owner's
    // default factory, so the view model gets its injected dependencies.
    val view =
        viewModel<GuestViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            factory = rememberHiltViewModelFactory(viewModelStoreOwner.defaultViewModelProviderFactory),
            extras = viewModelStoreOwner.defaultViewModelCreationExtras,
        )
    val collectAsStateWithLifecycle = view.uiState.collectAsStateWithLifecycle()
    val content: Modifier = Modifier.Companion.fillMaxSize()
    // Remembered per view model, so recompositions keep the same refresh lambda instead of passing
    // a new one each time.
    val extras =
        remember(view) { { view.refresh() } }

    val positiveName: String = "最近访客"

    appBaseScaffold(
        title = positiveName,
        modifier = content,
        floatingActionButton = extras,
    ) { paddingValues ->
        GuestScreenContent(
            itemBuilder = { guest -> (guest as? GuestItem)?.let { RecentGuestItem(it, view) } },
            pagingFlow = collectAsStateWithLifecycle.value,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

@Composable
fun GuestScreenContent(
    itemBuilder: @Composable (Any?) -> Unit,
    pagingFlow: PagingFlowWrapper<GuestItem>,
    modifier: Modifier
) {
    // Flag that is true only while a refresh started by a pull is in progress. It is remembered
    // without keys, so it survives recomposition.
    val isPullRefreshing = remember { mutableStateOf(false) }

    val guestPagingItems = pagingFlow.flow.collectAsLazyPagingItems()
    val loadState = guestPagingItems.loadState
    val currentSoundState = isPullRefreshing.value

    // Restarts whenever the refresh state changes. Once it is NotLoading or Error, the flag is
    // cleared, so later refreshes (such as the initial load or an invalidation) do not show the
    // indicator.
    LaunchedEffect(loadState.refresh) {
        if (loadState.refresh !is LoadState.Loading) {
            isPullRefreshing.value = false
        }
    }

    // Example: after a pull, the flag is true and refresh is Loading, so this is true. On the
    // first load, refresh is Loading but the flag is false, so this is false.
    val isRefreshing = remember(loadState, currentSoundState) {
        derivedStateOf {
            isPullRefreshing.value && guestPagingItems.loadState.refresh is LoadState.Loading
        }
    }.value

    // The flag is set before refresh(), so the Loading state that follows counts as a pull
    // refresh.
    val refreshCallback = remember(guestPagingItems) {
        {
            isPullRefreshing.value = true
            guestPagingItems.refresh()
        }
    }

    AppRefreshContainer(
        isRefreshing = isRefreshing,
        onRefresh = refreshCallback,
        modifier = modifier,
    ) {
        LazyColumn {
            items(guestPagingItems.itemCount) { index ->
                itemBuilder(guestPagingItems[index])
            }
        }
    }
}

@Composable
fun RecentGuestItem(
    guest: GuestItem,
    listener: GuestClickListener
) {
    // Keyed on the guest only, as the listener is not a remember key
    val onAvatarClick = remember(guest) { { listener.onClick(guest) } }

    // The two paddings add up to 4dp on each side and 10dp at the top and bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(
            avatarUrl = guest.avatarUrl,
            contentDescription = guest.avatarId,
            size = 52.dp,
            onClick = onAvatarClick
        )

        Column(
            modifier = Modifier
                .weight(1F),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommentLabel(guest.labelText)
                CommentValue(guest.valueText)
            }

            AppText(
                text = guest.nickname,
                style = TextStyle(
                    color = AssetUtil.currentColors().textColor,
                    fontSize = 12.sp
                ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
        // Only the number gets the 24sp span. The suffix after it falls back to the 14sp style, so
        // a visitCount of 3 shows a large 3 followed by small text.
        AppAnnotatedText(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = AssetUtil.currentColors().accentColor,
                        fontSize = 24.sp
                    )
                ) {
                    append(guest.visitCount.toString())
                }
                append("次")
            },
            style = TextStyle(
                color = AssetUtil.currentColors().accentColor,
                fontSize = 14.sp
            )
        )
    }
}
