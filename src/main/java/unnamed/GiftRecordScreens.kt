/*
 * Renders gift records as a paged list that can be pulled to refresh. GiftRecordsScreen builds a
 * view model for the chosen tab through a Hilt factory and titles the scaffold from that tab. It
 * then hands the view model's state to GiftsRecordListPage. The page collects the paging flow into
 * lazy items and derives the loading indicator from their load state and a remembered wasLoading
 * flag. It passes the items to AppendErrorContent as the body. GiftRecordComponent lays out a
 * single record row.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import com.obnolia.app.R

@Composable
fun GiftRecordComponent(item: GiftRecordItem) {
    // The two padding calls bracket the background. The outer 4dp leaves a gap around the rounded
    // white card, and the inner 20/8dp pads the content inside it. Swapping their order would move
    // the gap inside the card.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
            .padding(horizontal = 4.dp, vertical = 4.dp)
            .fillMaxWidth()
            .heightIn(min = 70.dp)
            .background(Color.White, ThemeLocals.LocalShapes.current.largeRound)
            .padding(horizontal = 20.dp, vertical = 8.dp)
    ) {
        AvatarImage(
            url = item.avatarUrl,
            size = 40.dp
        )
        // Weight 1f gives this column only the width left after the avatar, the amount column and
        // the image. Long titles are then cut off instead of pushing those items out.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // softWrap false with maxLines 1 keeps each label in this row on one line, ending in
            // an ellipsis when too long.
            Text(
                text = item.title,
                style = TextStyle(
                    color = ColorLocals.LocalColors.current.text,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400
                ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            Text(
                text = item.subtitle,
                style = TextStyle(color = Color(0xFF78849E), fontSize = 10.sp),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
        // Without a weight, this column is measured at its content width before the title column
        // takes what remains. End alignment lines the amount and date up on the right.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = item.amount,
                style = TextStyle(
                    color = ColorLocals.LocalColors.current.text,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400
                ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            Text(
                text = Helpers.concat(item.date, "x"),
                style = TextStyle(color = Color(0xFF78849E), fontSize = 10.sp),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
        // The trailing image is fixed at 40dp square, the same size as the avatar.
        RemoteImage(
            url = item.imageUrl,
            modifier = Modifier
                .size(40.dp)
        )
    }
}

@Composable
fun GiftRecordsScreen(type: GiftRecordTab, onBackClick: () -> Unit) {
    // The creation callback passes the tab to the factory, so each screen's view model is built
    // for its own record type.
    val vm = hiltViewModel<GiftRecordViewModel, GiftRecordViewModel.Factory>(
        creationCallback = { factory -> factory.create(type) }
    )
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // state only updates while the screen is at least started.
    val state by vm.uiState.collectAsStateWithLifecycle()
    // The when is exhaustive over GiftRecordTab, so adding a tab breaks compilation until that tab
    // gets a title.
    val title = when (type) {
        GiftRecordTab.SEND -> stringResource(R.string.account_bill_tab_send)
        GiftRecordTab.RECEIVED -> stringResource(R.string.account_bill_tab_receive)
    }
    titledAppScaffold(
        title = title,
        navigationIcon = onBackClick
    ) {
        GiftsRecordListPage(state, Modifier)
    }
}

@Composable
fun GiftsRecordListPage(records: PagingFlowWrapper<Any>, modifier: Modifier) {
    // The flag is kept across recompositions but not across configuration changes. Both
    // StateLambda instances below share it.
    val wasLoading = remember { mutableStateOf(false) }
    val items = records.flow.collectAsLazyPagingItems()
    // Keying remember on loadState and wasLoading rebuilds the derivedStateOf when either changes,
    // so the indicator is never derived from stale inputs.
    val loadingState by remember(
        items.loadState,
        wasLoading.value
    ) { derivedStateOf(StateLambda(items, wasLoading, 9)) }
    // onRefresh is remembered on items, so the callback keeps the same identity across
    // recompositions until the lazy items object changes.
    RefreshBox(
        isLoading = loadingState,
        onRefresh = remember(items) { StateLambda(items, wasLoading, 10) },
        modifier = modifier
    ) {
        AppendErrorContent(items)
    }
}
