package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import coil3.compose.SubcomposeAsyncImage

// What ContentRenderer draws, which no file of the first commit declares.

/** Kind 0's frame around the live player's content: the content itself. */
object NodeUpdateHelper {
    @Composable
    fun Content(content: @Composable () -> Unit) = content()
}

/**
 * The games list of kinds 1 to 4 (GamesPanelScreen, GamesDialog.kt, in no file): each game of [state] with its icon and name. [onEvent]
 * loads the games as the list opens. A game tapped goes to [content]: the roots hand their entries' two-argument action there (the
 * audience root's BackStackReplaceAction, the video root's NavStateBiConsumer), typed as content in ContentRenderer; it takes the
 * game's url and page ratio.
 */
@Composable
fun GameListSheet(state: GamesPanelState, controller: Any?, onEvent: () -> Unit, content: @Composable () -> Unit) {
    LaunchedEffect(Unit) { onEvent() }
    @Suppress("UNCHECKED_CAST")
    val play = (content as Any) as (Any?, Any?) -> Unit
    LazyVerticalGrid(GridCells.Fixed(4), Modifier.fillMaxWidth().padding(16.dp)) {
        items(state.games) { game ->
            Column(Modifier.clickable { play(game.url, game.rational) }.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                RemoteImage(url = game.icon, modifier = Modifier.size(56.dp), alpha = 1f)
                Text(game.name, fontSize = 12.sp)
            }
        }
    }
}

/** The lists' loads: references to [GamesPanelViewModel.load], one per kind. */
open class GameListCallback(private val viewModel: GamesPanelViewModel) : () -> Unit {
    override fun invoke() = viewModel.load()
}

class GameListCallbackA(viewModel: GamesPanelViewModel) : GameListCallback(viewModel)

class GameListCallbackB(viewModel: GamesPanelViewModel) : GameListCallback(viewModel)

class GameListCallbackC(viewModel: GamesPanelViewModel) : GameListCallback(viewModel)

class GameListCallbackD(viewModel: GamesPanelViewModel) : GameListCallback(viewModel)

/** A remote image behind a page, [placeholder] while it loads and [error] when it can't. */
@Composable
fun remoteImage(
    url: String,
    modifier: Modifier,
    contentScale: ContentScale,
    placeholder: @Composable () -> Unit,
    error: @Composable () -> Unit,
) = SubcomposeAsyncImage(
    model = url,
    contentDescription = null,
    modifier = modifier,
    loading = { placeholder() },
    error = { error() },
    contentScale = contentScale,
)

/** A video behind a page, played by the device's player ([PlayerView2]) over [content], which shows until it plays; [loop] plays it over and over. */
@Composable
fun VideoBackground(url: String, modifier: Modifier, loop: Boolean, content: @Composable () -> Unit) =
    Box(modifier) {
        content()
        AndroidView(
            factory = { context ->
                PlayerView2(context).apply {
                    playMode = loop
                    player.setMediaItem(MediaItem.fromUri(url))
                    player.prepare()
                    player.play()
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { it.player.release() },
        )
    }
