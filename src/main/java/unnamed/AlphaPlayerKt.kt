/*
 * Hosts an Android view from AlphaViewFactory inside Compose. The view is created once through the
 * factory's init. The touch filter returns false for every event, so it consumes none. Each time
 * config changes, config.clear() is launched on the composition's coroutine scope.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AlphaPlayer(
    config: LuckyFlyConfig,
    modifier: Modifier,
    nodeFactory: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val stateFactory = rememberUpdatedState(nodeFactory)
    // Keying on stateFactory.value means a new nodeFactory lambda builds a new AlphaViewFactory,
    // and with it a new AndroidView factory. rememberUpdatedState still hands the factory the
    // latest lambda.
    val viewFactory = remember(stateFactory.value) { AlphaViewFactory(stateFactory, context) }

    AndroidView(
        factory = remember(viewFactory) {
            { ctx: Context -> viewFactory.init(ctx) }
        },
        modifier = modifier.pointerInteropFilter(onTouchEvent = { false }),
        onRelease = remember { { _: View -> } },
        update = remember(scope, config) {
            { _: View -> scope.launch { config.clear() } }
        }
    )
}
