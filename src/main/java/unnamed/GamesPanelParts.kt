package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.client.HttpClient
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/*
 * The room's games list (live.share.dialogs.games) and a game's page (live.share.dialogs.play), which no file declares.
 * ContentRenderer's games entries (kinds 1 to 4) ask Hilt for a view model under the name SearchViewModel, which is the guild
 * home's: its guild id is a constructor argument and its state is the guild's, while the games list's is injected and holds
 * games. The renaming gave the two one name; the smaller group of callers, ContentRenderer's four lines, names this second one,
 * GamesPanelViewModel.
 */

/** What the games list shows: the games of live_button/play. */
data class GamesPanelState(val games: List<GameItem> = emptyList())

/** The games list's view model: [load] fetches the games (ApiService3.gameItems, live_button/play) into [state]. */
@HiltViewModel
class GamesPanelViewModel @Inject constructor(json: Json, client: HttpClient) : ViewModel() {
    private val service: ApiServiceHolder = ApiService3(json, client)
    private val mutableState = MutableStateFlow(GamesPanelState())
    val state = mutableState.asStateFlow()

    /** A failed load leaves the list as it was. */
    fun load() {
        viewModelScope.launch {
            val games = runCatching { service.gameItems() }.getOrNull()?.takeIf { it.isSuccess() }?.data ?: return@launch
            mutableState.update { it.copy(games = games) }
        }
    }
}

/** A game's page ([PlayGame]): the game's web page, at its width to height ratio, in the device's WebView with the app's bridge. */
@Composable
fun PlayGamePage(game: PlayGame) {
    val state = remember { DefaultFunctionPair() }
    val view = state.webView.value
    LaunchedEffect(game.url, view) { view?.loadUrl(AppHosts.url(game.url)) }
    WebViewComposables.WebView(state, Modifier.fillMaxWidth().aspectRatio(game.ratio))
}
