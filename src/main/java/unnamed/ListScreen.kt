/*
 * Builds a list screen. UnionListRoot gets a Hilt-created ListViewModel from the current
 * ViewModelStoreOwner and collects its uiState and searchState with lifecycle awareness. It then
 * passes the UI state and callback objects built from the view model to UnionListScreen, which
 * places them in a titled scaffold. QuestionMarkBtn is a tinted icon button, and
 * SearchResultScreen crossfades between search states.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obnolia.app.R

@Composable
fun QuestionMarkBtn(
  qv: Function1<ListUiAction2, Unit>,
) {
  val modifier = Modifier.size(30.dp)
  val inside = ContentScale.Inside
  val filter = ColorFilter.tint(LocalAppColors.colors.current.iconColor)
  // Keying remember on qv means the listener is rebuilt only when a different callback is passed.
  val vo = remember(qv) { SearchNavigatorImpl(qv, 23) }
  ResourceImageButton(R.drawable.ic_question, modifier, filter = filter, contentScale = inside, listener = vo)
}

@Composable
fun SearchResultScreen(
  c: SearchState,
  modifier: Modifier,
  qv: Function1<ResultUiAction, Unit>,
) {
  val function0 = ComposeScreenLambda2(qv, 9)
  Crossfade(c, modifier, content = asComposable(function0))
}

@Composable
fun UnionListRoot() {
  val current: ViewModelStoreOwner? = LocalViewModelStoreOwner.current
  if (current == null) {
    // Without an owner no view model can be obtained, so the function returns here after
    // Checks.fail.
    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    return
  }

  val factory = rememberHiltViewModelFactory(current.defaultViewModelProviderFactory)
  val viewModelCreationExtras = current.defaultViewModelCreationExtras
  val io: ListViewModel = viewModel(
    modelClass = ListViewModel::class,
    viewModelStoreOwner = current,
    key = null,
    factory = factory,
    extras = viewModelCreationExtras,
  )
  val state = io.uiState.collectAsStateWithLifecycle()
  val state1 = io.searchState.collectAsStateWithLifecycle()
  // This cast throws ClassCastException if uiState holds any other state type.
  val value = state.value as ListUiState3
  val sv1 = DispatchLambda11(io, state1, 27)
  val sv2 = GuildSearchSection(io, 21)
  // Keying remember on io keeps one ListNavigator for each view model instance.
  val qv = remember(io) { ListNavigator(io) }
  UnionListScreen(value, sv1, sv2, qv)
}

@Composable
fun UnionListScreen(
  ho: ListUiState3,
  sv: Function2<Any?, Any?, Any?>,
  sv1: Function2<Any?, Any?, Any?>,
  qv: Function1<ListUiAction2, Unit>,
) {
  val title: String = "\u52a0\u5165\u516c\u4f1a"
  val lambda = ComposeScreenLambda2(qv, 8)
  val o = remember(qv) { SearchNavigatorImpl(qv, 24) }
  val alt = ComposeContentLambda2(sv, ho, sv1, qv, 12)
  // The escaped title string becomes the scaffold title, lambda fills the action slot, and alt
  // wraps the state, both search callbacks and qv.
  titledAppScaffold(title = title, action = asComposable(lambda), actionResultListener = o, alt = asComposable(alt))
}
