package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.AllOut
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.ImeAction
import androidx.paging.Pager
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType

/*
 * What the PK opponent search (SearchAnchorScreenKt) names and no file declares: its list state, its rows and the
 * search field, list and icons it draws them with.
 */

/** An anchor found for a PK: its [name] and a line under it. */
data class UiPk(val name: String, val description: String? = null)

/** The PK lists (LinkingViewModel's pkState): the anchors searched, paged by [pagingData], and those recommended. */
class PkListState(val pagingData: Pager<Int, UiPk>, val list: List<UiPk> = emptyList())

/** The search bar's text (the battle dialog's AnchorSearchState). */
class AnchorSearchState(val query: TextFieldState = TextFieldState())
typealias SearchAnchorState = AnchorSearchState

/** The icons the search page draws. */
object MyIcons {
    object ListItem { object Start { val LEADING_ICON_ALL_OUT_LINE = Icons.Outlined.AllOut } }
    object Action { val SEARCH = Icons.Filled.Search }
}

/** The list under a pull-to-refresh: the pulled content stays inside it. */
fun Modifier.refreshContainer(): Modifier = clipToBounds()

/** A paged column: [itemContent] draws each loaded item with its index. */
@Composable
fun <T : Any> PagingLazyColumn(
    pagingData: LazyPagingItems<T>,
    contentType: (T) -> Any?,
    fillMaxSize: Boolean,
    modifier: Modifier,
    itemContent: @Composable (Int, T) -> Unit,
) = LazyColumn(if (fillMaxSize) modifier.fillMaxSize() else modifier) {
    items(pagingData.itemCount, contentType = pagingData.itemContentType(contentType)) { i ->
        pagingData[i]?.let { itemContent(i, it) }
    }
}

/** A list item in a card of [shape] and [colors]' container colour. */
@Composable
fun ExpressiveListItem(itemContent: @Composable () -> Unit, modifier: Modifier, shape: Shape, colors: ListItemColors) =
    Box(modifier.clip(shape).background(colors.containerColor)) { itemContent() }

/**
 * A search field over [state]: the keyboard's search sends its text to [onSearch], focusing it calls [onExpandedAction],
 * and its clear button (or back, with [clearTextOnBackPress]) empties it and calls [onClear].
 */
@Composable
fun SearchInputField(
    state: TextFieldState,
    modifier: Modifier,
    onSearch: (String) -> Unit,
    focusRequester: FocusRequester,
    clearTextOnBackPress: Boolean,
    onExpandedAction: () -> Unit,
    onClear: () -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    val clear = { state.clearText(); onClear() }
    BackHandler(clearTextOnBackPress && focused && state.text.isNotEmpty(), clear)
    OutlinedTextField(
        state,
        modifier.focusRequester(focusRequester).onFocusChanged {
            if (it.isFocused && !focused) onExpandedAction()
            focused = it.isFocused
        },
        trailingIcon = { if (state.text.isNotEmpty()) IconButton(clear) { Icon(Icons.Filled.Close, null) } },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        onKeyboardAction = { onSearch(state.text.toString()) },
        lineLimits = TextFieldLineLimits.SingleLine,
    )
}
