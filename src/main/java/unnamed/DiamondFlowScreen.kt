/*
 * Shows a paged list of diamond flow entries inside a pull-to-refresh container, the card that
 * draws one entry, and the titled screen that hosts them. DiamondFlowScreen resolves the current
 * ViewModelStoreOwner, builds a Hilt-backed factory from that owner's default factory, and
 * collects the view model's state with lifecycle awareness before handing it to the scaffold's
 * content slot. DiamondFlowScreenContent turns the wrapper's flow into lazy paging items and
 * derives the refresh indicator from their load state. The refresh callback and the append-error
 * content both work on that same items object.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.ThemeLocals.LocalShapes
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.obnolia.app.R
import androidx.compose.material3.Text

@Composable
fun DiamondFlowScreenContent(
    holder: PagingFlowWrapper<Any>,
    modifier: Modifier
) {
    val items = holder.flow.collectAsLazyPagingItems()
    // Starts as true, so the refresh indicator may show before the first load state arrives; it is
    // handed to LoadStateAction, which can read and change it across recompositions.
    val refreshing = remember { mutableStateOf(true) }
    // Keyed on items.loadState, so the derived value is rebuilt whenever paging reports a new load
    // state; the cast fails with an exception if the action returns anything other than a Boolean.
    val isRefreshing by remember(items.loadState) {
        derivedStateOf {
            LoadStateAction(items, refreshing, 0).invoke() as Boolean
        }
    }
    // Keyed on items, so the same callback instance is kept across recompositions until the paging
    // items object itself changes.
    val onRefresh = remember(items) { RefreshAction(items) }
    AppRefreshContainer(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        content = { AppendErrorContent(items) }
    )
}

@Composable
fun DiamondFlowItemComponent(
    item: DiamondFlowItem
) {
    val shape = LocalShapes.current.mediumRound
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(color = Color.White, shape)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.name.ifEmpty { "未知" },
                style = TextStyle(Color.Black, fontSize = 16.sp)
            )
            Text(
                text = item.subtitle,
                style = TextStyle(Color(0xFF78849E), fontSize = 12.sp)
            )
        }

        // Direction 1 gives "+", 2 gives "-", and any other value gives no sign; for example,
        // direction 2 with amount 50 shows "-50".
        val prefix = when (item.direction) {
            1 -> "+"
            2 -> "-"
            else -> ""
        }

        // Computed again only when the item changes by equality, not on every recomposition.
        val color = remember(item) { DiamondFlowColorProducer(item) }
        // Drawn in the same Box as the column, pinned to the end edge and centred vertically, so
        // it overlaps the right side of the full-width column.
        Text(
            text = prefix + item.amount,
            modifier = Modifier.align(Alignment.CenterEnd),
            style = TextStyle(fontSize = 16.sp),
            color = color
        )
    }
}

@Composable
fun DiamondFlowScreen(
    navigationIcon: () -> Unit
) {
    val owner = LocalViewModelStoreOwner.current
    // A missing owner ends in error(), which throws an IllegalStateException instead of rendering
    // anything.
    if (owner != null) {
        // The owner is cast to HasDefaultViewModelProviderFactory here and at the extras below; an
        // owner without that interface throws a ClassCastException.
        val factory = rememberHiltViewModelFactory((owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory)
        val viewModel: DiamondRecordViewModel = viewModel(
            viewModelStoreOwner = owner,
            factory = factory,
            extras = (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        )
        val state = viewModel.state.collectAsStateWithLifecycle()

        titledAppScaffold(
            title = stringResource(R.string.account_bill_tab_diamond_flow),
            navigationIcon = navigationIcon,
            content = ComposableSlotRenderer(state, 2) as @Composable (PaddingValues) -> Unit
        )
    } else {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
}
