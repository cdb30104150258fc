/*
 * Shows a search screen: a row holding a query field and a scan button sits above a
 * pull-to-refresh list of paged items. SearchAnchorScreen lays out the column, collects the paging
 * flow and renders each item. SearchBar turns text-field events into onSearch calls and the button
 * into onScanClick. Every user action goes up through the caller's lambdas. The only state held
 * here is the remembered FocusRequester and the collected paging items.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

/**
 * searchState is handed down to SearchBar, while pkfState only supplies the paging flow for the
 * list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchAnchorScreen(
  searchState: SearchAnchorState,
  pkfState: PkListState,
  modifier: Modifier = Modifier,
  onSearch: (String) -> Unit,
  onItemClick: (UiPk) -> Unit,
  onScanClick: () -> Unit,
  onRefresh: () -> Unit,
) {
  Column(
    modifier = modifier.padding(12.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    SearchBar(
      state = searchState,
      modifier = Modifier.fillMaxWidth(),
      onSearch = onSearch,
      onScanClick = onScanClick,
    )

    // Collection is tied to this composition, and the one lazyPagingItems drives both the refresh
    // indicator and the list rows.
    val lazyPagingItems = pkfState.pagingData.flow.collectAsLazyPagingItems()
    // Only the refresh load counts, so an append or prepend that is loading the next page never
    // shows the pull-to-refresh indicator.
    val isRefreshing = lazyPagingItems.loadState.refresh is LoadState.Loading

    AppRefreshContainer(
      isRefreshing = isRefreshing,
      onRefresh = remember(lazyPagingItems, onRefresh) {
        {
          // The paged data is reloaded first and the caller's onRefresh runs after it. The
          // remember keys rebuild this lambda only when the paging items or onRefresh change.
          lazyPagingItems.refresh()
          onRefresh()
        }
      },
      modifier = Modifier.refreshContainer().fillMaxSize(),
    ) {
      // Every row reports the same content type, "item", so the lazy list can reuse any row's
      // composition for any other. A null description leaves the supporting slot empty rather than
      // showing blank text.
      PagingLazyColumn(
        pagingData = lazyPagingItems,
        contentType = { "item" },
        fillMaxSize = true,
        modifier = Modifier.fillMaxSize(),
      ) { _, item ->
        ExpressiveListItem(
          itemContent = {
            ListItem(
              modifier = Modifier.fillMaxWidth().clickable {
                // The clickable area covers the full-width list item and passes the row's UiPk
                // unchanged.
                onItemClick(item)
              },
              headlineContent = { Text(item.name) },
              supportingContent = item.description?.let { desc ->
                { Text(desc) }
              },
              leadingContent = {
                Icon(
                  imageVector = MyIcons.ListItem.Start.LEADING_ICON_ALL_OUT_LINE,
                  contentDescription = null,
                )
              },
            )
          },
          modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
          shape = RoundedCornerShape(36.dp),
          colors = ListItemDefaults.colors(
            containerColor = ListItemDefaults.containerColor,
            headlineColor = ListItemDefaults.contentColor,
            overlineColor = ListItemDefaults.contentColor,
            supportingColor = ListItemDefaults.contentColor,
            leadingIconColor = ListItemDefaults.contentColor,
            trailingIconColor = ListItemDefaults.contentColor,
          ),
        )
      }
    }
  }
}

/**
 * The query field takes the remaining width through weight 1f, and the scan button keeps its
 * natural size at the end of the row.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun SearchBar(
  state: SearchAnchorState,
  modifier: Modifier,
  onSearch: (String) -> Unit,
  onScanClick: () -> Unit,
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
  ) {
    // One FocusRequester survives recomposition, so the clear action and the scan button act on
    // the same field.
    val focusRequester = remember { FocusRequester() }
    // The controller can be null when no software keyboard is available, which is why the scan
    // click uses a null-safe hide.
    val keyboardController = LocalSoftwareKeyboardController.current

    SearchInputField(
      state = state.query,
      modifier = Modifier.weight(1f),
      onSearch = remember(onSearch) {
        { s ->
          onSearch(s)
        }
      },
      focusRequester = focusRequester,
      clearTextOnBackPress = true,
      onExpandedAction = remember(onSearch) {
        {
          // Expanding the field runs an empty search, just as clearing does, but it does not
          // request focus.
          onSearch("")
        }
      },
      onClear = remember(onSearch) {
        {
          onSearch("")
          // Focus is requested after the empty search so the user can type a new query straight
          // away.
          focusRequester.requestFocus()
        }
      },
    )
    // focusRequester is not a key because it is remembered once for this composable's lifetime.
    TextButton(onClick = remember(keyboardController, onScanClick) {
      {
        // Focus is freed and the keyboard hidden before onScanClick runs, so the caller's scan
        // action starts with the field released.
        focusRequester.freeFocus()
        keyboardController?.hide()
        onScanClick()
      }
    }, content = {
      Icon(
        imageVector = MyIcons.Action.SEARCH,
        contentDescription = null,
      )
    })
  }
}
