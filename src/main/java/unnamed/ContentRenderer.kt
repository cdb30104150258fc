/*
 * Compose calls invoke with a scope value, which runs Render, and kind alone decides which branch
 * draws. Kinds 1 to 4 all get the games view model, read its state and current controller, and
 * pass a remembered callback to GameListSheet; only the callback class differs. Only the last
 * branch reads the scope, as a background source.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Shared composable content block.
 *
 * [kind] selects what is rendered: 0 shows the live player content, 1 to 4 show the game list
 * sheet for the different destinations, anything else renders the room background.
 */
class ContentRenderer(
    val content: @Composable () -> Unit,
    val kind: Byte
) : Function3<Any?, Composer, Int, Unit> {
    /** The entry's content as composableLambdaInstance calls it (a composable function type as a supertype gets no such bridge). */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = (@Composable { Render(scope) } as (Composer, Int) -> Unit)(composer, 0)

    /**
     * Every branch passes content on, whether to draw directly, as the sheet's content, or as a
     * fallback.
     */
    @Composable
    fun Render(scope: Any?) {
        when {
            kind == 0.toByte() -> {
                // Kind 0 hands content straight on and ignores the scope.
                NodeUpdateHelper.Content(content)
            }

            kind == 1.toByte() -> {
                // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
                // the same instance is returned on each recomposition.
                val viewModel = hiltViewModel<GamesPanelViewModel>()
                // Collection runs only while the lifecycle is at least STARTED, and reading value
                // below makes this composable recompose on each new state.
                val state = viewModel.state.collectAsStateWithLifecycle()
                val controller = CompositionLocals5.LocalValue.current
                val onCancel = state.value
                // Keyed on viewModel, so the callback object is built once per view model instance
                // rather than on every recomposition.
                val onClick = remember(viewModel) {
                    GameListCallbackA(viewModel)
                }
                GameListSheet(onCancel, controller, onClick, content)
            }

            // Same steps as kind 1; only the callback built below differs.
            kind == 2.toByte() -> {
                val viewModel = hiltViewModel<GamesPanelViewModel>()
                val state = viewModel.state.collectAsStateWithLifecycle()
                val controller = CompositionLocals5.LocalValue.current
                val onCancel = state.value
                val onClick = remember(viewModel) {
                    GameListCallbackB(viewModel)
                }
                GameListSheet(onCancel, controller, onClick, content)
            }

            kind == 3.toByte() -> {
                val viewModel = hiltViewModel<GamesPanelViewModel>()
                val state = viewModel.state.collectAsStateWithLifecycle()
                val controller = CompositionLocals5.LocalValue.current
                val onCancel = state.value
                val onClick = remember(viewModel) {
                    GameListCallbackC(viewModel)
                }
                GameListSheet(onCancel, controller, onClick, content)
            }

            kind == 4.toByte() -> {
                val viewModel = hiltViewModel<GamesPanelViewModel>()
                val state = viewModel.state.collectAsStateWithLifecycle()
                val controller = CompositionLocals5.LocalValue.current
                val onCancel = state.value
                val onClick = remember(viewModel) {
                    GameListCallbackD(viewModel)
                }
                GameListSheet(onCancel, controller, onClick, content)
            }

            else -> {
                // The cast throws ClassCastException when the scope is null or not a
                // BackgroundSource.
                val backgroundSource = scope as BackgroundSource
                when {
                    // With EmptyVideo nothing is loaded and only content is drawn.
                    backgroundSource == EmptyVideo -> content()
                    // The same content stands in while the image loads and if loading fails.
                    backgroundSource is RemoteUrl -> remoteImage(
                        backgroundSource.url,
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        placeholder = content,
                        error = content
                    )

                    // Content is passed on to the video background as its last argument.
                    backgroundSource is VideoUrl -> VideoBackground(
                        backgroundSource.url,
                        Modifier.fillMaxSize(),
                        true,
                        content
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
