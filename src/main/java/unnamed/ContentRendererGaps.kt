package unnamed

import androidx.compose.foundation.layout.Box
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
 * The sheet of kinds 1 to 4 over the guild home's state ([SearchViewModel]), its taps handed to [onEvent]. Nothing tells
 * what it draws around its [content], so it draws the content.
 */
@Composable
fun GameListSheet(state: SearchUiState, controller: Any?, onEvent: (SearchEvent) -> Unit, content: @Composable () -> Unit) =
    Box { content() }

/** The sheets' taps: references to [SearchViewModel.onEvent], one per kind. */
open class GameListCallback(private val viewModel: SearchViewModel) : (SearchEvent) -> Unit {
    override fun invoke(event: SearchEvent) = viewModel.onEvent(event)
}

class GameListCallbackA(viewModel: SearchViewModel) : GameListCallback(viewModel)

class GameListCallbackB(viewModel: SearchViewModel) : GameListCallback(viewModel)

class GameListCallbackC(viewModel: SearchViewModel) : GameListCallback(viewModel)

class GameListCallbackD(viewModel: SearchViewModel) : GameListCallback(viewModel)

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
