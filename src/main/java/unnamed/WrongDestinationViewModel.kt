@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

// What the unknown route's page (WrongDestinationScreenKt) reads and no file held.

/** What the page of an unknown route says under its animation (ComposeContentLambda3's default kind). */
data class WrongDestinationUiState(val title: String, val message: String)

/** The unknown route's page state. */
@HiltViewModel
class WrongDestinationViewModel @Inject constructor() : ViewModel() {
    @JvmField val uiState: StateFlow<WrongDestinationUiState> = MutableStateFlow(WrongDestinationUiState("页面不存在", "请返回上一页"))
}

/** A text's composable: kind 7 is the unknown route's bar, titled with the route, its back button closing the page. */
class TextLambda(private val text: String, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = showComposable(composer, 0) { topAppBar(text, onBack = ToastPresenter::back) }
}

/**
 * Restarts WrongDestinationScreen(route) (kind 17). ComposableContentLambda's default kind does the same, but that
 * class stays out until the screens of its other kinds compile.
 */
class RouteRestartLambda(private val route: String, private val kind: Byte, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        WrongDestinationScreenKt.WrongDestinationScreen(route, composer, updateChangedFlags(changed or 1))
}
