package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Page bodies merged into one class; [kind] picks the body. Kind 12 is the guild list page's content (UnionListScreen):
 * the search bar ([first]), then while a search is typed its result ([third]), else the guild lists of the page's
 * state ([second], a [ListUiState3]) whose join buttons go to [fourth].
 */
class ComposeContentLambda2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Byte,
) : @Composable (PaddingValues) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(padding: PaddingValues) {
        val state = second as ListUiState3
        Column(Modifier.fillMaxSize().padding(padding)) {
            ComposableBody(first as (Composer, Int) -> Any?)
            if (state.isInSearching) ComposableBody(third as (Composer, Int) -> Any?)
            else SettingsScreen(state, Modifier.fillMaxSize(), fourth as (Any?) -> Unit)
        }
    }
}
