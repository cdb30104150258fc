/*
 * Builds the search screen. The view model comes from Hilt, and its edit state, history,
 * recommendations and idle flag are collected with lifecycle awareness. They are passed down to a
 * title bar and an idle view. Every user action goes back up as an event through one callback, the
 * view model's onEvent. Typed values and clicked items are forwarded as they are, while searching,
 * clearing the query and clearing history send fixed SearchEvent objects. Pressing the keyboard
 * search action and pressing the button send the same Search event.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun IdleScreen(history: ItemList, recommended: ItemList, modifier: Modifier, onEvent: (Any?) -> Unit) {
    Column(
        modifier = modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A clicked history item is sent on as the event itself, with no wrapping.
        SearchHistory(
            modifier = Modifier.fillMaxWidth(),
            items = history,
            onItemClick = { onEvent(it) },
            onClear = { onEvent(SearchEvent.ClearHistory) }
        )
        // The recommendation section is left out when the list is empty. Otherwise weight(1f)
        // gives it the column height left below the history.
        if (!recommended.isEmpty()) {
            Recommend(
                onEvent, recommended, Modifier.fillMaxWidth().weight(1f)
            )
        }
    }
}

@Composable
fun Recommend(onEvent: (Any?) -> Unit, items: ItemList, modifier: Modifier) {
    // Remembered once without a key, as the click handler is not expected to change
    val onItemClick: (Any?) -> Unit = remember { { onEvent(it) } }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SectionTitle("热门直播", modifier = Modifier.padding(vertical = 20.dp))
        // Adaptive columns fit as many cells of at least 180dp as the width allows: a 400dp width
        // with 2dp spacing gives two columns, and a narrow screen still gets one.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(180.dp),
            modifier = Modifier.Companion.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 0.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            items(items) { item ->
                LiveCard(item, onItemClick)
            }
        }
    }
}

@Composable
fun SearchScreen() {
    val viewModel: SearchScreenViewModel = hiltViewModel<SearchScreenViewModel>()
    val editState = viewModel.editState.collectAsStateWithLifecycle()
    val history = viewModel.history.collectAsStateWithLifecycle()
    val recommended = viewModel.recommended.collectAsStateWithLifecycle()
    val isIdle = viewModel.isIdle.collectAsStateWithLifecycle()
    // Remembered so the same requester survives recomposition and stays tied to the search bar it
    // is given to.
    val focus = remember { FocusRequester() }

    appScaffold(
        topBar = {
            TitleBar(editState.value, focus, modifier = Modifier, onEvent = viewModel::onEvent)
        }, content = { modifier ->
            if (isIdle.value) {
                // The value the scaffold hands to its content is applied as padding around the
                // idle view.
                IdleScreen(history.value, recommended.value, Modifier.padding(modifier), viewModel::onEvent)
            }
        }
    )
}

@Composable
fun TitleBar(state: EditJobState, focus: FocusRequester, modifier: Modifier, onEvent: (Any?) -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 lets the search field take all the row width the button does not need. Each
        // edited value is passed to onEvent unchanged.
        SearchBarComponent(
            state = state,
            onValueChange = { onEvent(it) },
            modifier = Modifier.weight(1f),
            requester = focus,
            onSearch = { onEvent(SearchEvent.Search) },
            onClear = { onEvent(SearchEvent.ClearQuery) }
        )
        // Sends the same Search event as the search bar's own search action, so both paths run one
        // search.
        TextButton(
            onClick = { onEvent(SearchEvent.Search) },
            content = {
                BasicText(
                    "搜索",
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Companion.Bold,
                        color = Color.Companion.Black
                    ),
                    modifier = Modifier.padding(4.dp)
                )
            }
        )
    }
}
