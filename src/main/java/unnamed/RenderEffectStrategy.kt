package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** How a blur is drawn over a modifier (BlurRenderEffectStrategy: the platform's render effect). */
interface RenderEffectStrategy {
    /** [modifier] blurred; [onStateChanged] hears the blur's state once it is active. */
    @Composable
    fun apply(modifier: Modifier, onStateChanged: (Any?) -> Unit): Modifier
}

/**
 * The launched effect of BlurRenderEffectStrategy.apply: with a positive [radius], reports
 * [ActiveRadiusState] to [onStateChanged] (as the suspend function RadiusStateLambda does).
 */
class RadiusStateLambda(
    private val radius: Int,
    private val onStateChanged: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (radius > 0) onStateChanged(ActiveRadiusState)
        return Unit
    }
}
