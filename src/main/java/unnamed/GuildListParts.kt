package unnamed

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The guild list page's (ListScreen.kt) actions and parts, and the names DispatchLambda11's bodies call that no file holds.

/** A tap on the guild list page, handed to its view model (ListViewModel.onAction). */
sealed interface ListUiAction2

/** A tap on the guild search's result. */
sealed interface ResultUiAction : ListUiAction2

/** The title bar's back button. */
data object ListBack : ListUiAction2

/** The title bar's question mark (the page's questionUrl; no file holds the page that opens it). */
data object ListQuestion : ListUiAction2

/** A guild's join button. */
data class JoinGuild(val guild: SearchResult) : ResultUiAction

/** The title bar's taps: [kind] 23 is the question mark, 24 the back button. */
class SearchNavigatorImpl(private val onAction: (ListUiAction2) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onAction(if (kind == 23) ListQuestion else ListBack)
}

/** The page's taps handed to [viewModel]. */
class ListNavigator(private val viewModel: ListViewModel) : (ListUiAction2) -> Unit {
    override fun invoke(action: ListUiAction2) = viewModel.onAction(action)
}

/**
 * The guild search's result below the search bar ([kind] 21): the guild found for the typed text. ListScreen names it
 * ListSectionFactory, whose built class is the wealth badge's text plate (a (String, Composer, Int) body).
 */
class GuildSearchSection(private val viewModel: ListViewModel, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (@Composable {
        val result = viewModel.result.collectAsStateWithLifecycle().value
        if (result != null) SearchResultScreen(result, Modifier.fillMaxWidth(), ListNavigator(viewModel))
    } as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}

/** Runs a body that takes the Composer by hand ([content]) from Kotlin Compose. */
@Composable
fun ComposableBody(content: (Composer, Int) -> Any?) {
    content(currentComposer, 0)
}

/** The guild lists: the video guilds, then the audio guilds; a guild's join button sends [onEvent] a [JoinGuild]. */
@Composable
fun SettingsScreen(state: ListUiState3, modifier: Modifier, onEvent: (Any?) -> Unit) {
    val video = (state.videoFlow as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<SearchResult>>).collectAsLazyPagingItems()
    val audio = (state.audioFlow as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<SearchResult>>).collectAsLazyPagingItems()
    LazyColumn(modifier) {
        for (items in listOf(video, audio)) {
            items(items.itemCount) { index ->
                val guild = items[index] ?: return@items
                guildComponent(guild, Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) { if (state.enableJoin) onEvent(JoinGuild(guild)) }
            }
        }
    }
}

/** The auth flow's guild choice is the guild list's view model and state under its own names. */
typealias GuildSelectorState = ListViewModel
typealias GuildListState = ListUiState3

/** The title bar with [action] at its end and [actionResultListener] as its back button, over the page [alt]. */
@Composable
fun titledAppScaffold(
    title: String,
    action: @Composable RowScope.() -> Unit,
    actionResultListener: () -> Unit,
    alt: @Composable (PaddingValues) -> Unit,
) = appScaffold(title, Modifier, actions = action, onBack = actionResultListener, content = alt)

/** ResourceImageButton as the guild list's question mark calls it. */
@Composable
fun ResourceImageButton(resId: Int, modifier: Modifier, filter: ColorFilter?, contentScale: ContentScale, listener: () -> Unit) =
    ResourceImageButton(resId, modifier, colorFilter = filter, contentScale = contentScale, onClick = listener)

/** The user card's more button: opens the card's tooltip. */
class UserCardMoreAction(private val scope: CoroutineScope, private val tooltipState: TooltipState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { tooltipState.show() }
    }
}

/** The PK prepare dialog's state (PreparePkMainScreen, left out, holds the screen). */
class PkDialogContentState

/** The PK prepare dialog: a plain stand-in sheet (its screen, PreparePkMainScreen, is in a left-out file); a tap dismisses it. */
@Composable
fun PreparePkDialog(state: PkDialogContentState, modifier: Modifier, onDismiss: (Any?) -> Unit) {
    Box(modifier.clickable { onDismiss(null) })
}

/** The audience's rocket dialog's card and room (UserRocketViewModel's two states). */
typealias RocketUser = RocketCardInfo
typealias RocketInfo = SettingsKey

/** The disclaimer's page: its loaded [text], scrolling; a tap runs [onClose]. */
@Composable
fun searchBarPlaceholderComponent(onClose: () -> Unit, modifier: Modifier, text: String) {
    Column(modifier.verticalScroll(rememberScrollState()).clickable(onClick = onClose).padding(horizontal = 16.dp)) {
        Text(text)
    }
}

/** The famous ranking's title bar text (its words are in no file). */
object FamousScreenSingletons {
    val title: @Composable () -> Unit = {}
}

/** A share the share sheet asks for: the [channel] picked and its [target], from [activity]. */
data class ShareRequest(val activity: Activity, val target: String, val channel: ShareChannel)

/** The poster share dialog: shows [content] once the posters are there. */
@Composable
fun SharePosterDialogs(poster: PosterLoadingState, content: @Composable () -> Unit) {
    if (poster is PosterListState) content()
}

/** The dragon game's room indicator: the activity's rule [text]; a tap on it runs [onToggle], on the rest [onClick]. */
@Composable
fun GambleRoomText(text: String, modifier: Modifier?, onToggle: () -> Unit, onClick: () -> Unit) {
    Column((modifier ?: Modifier).clickable(onClick = onClick)) {
        Text(text, Modifier.clickable(onClick = onToggle), color = Color.White)
    }
}
