package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A bottom sheet's surface: the content is clipped to the sheet's shape (top corners rounded as
 * AppShapes.largeOnlyTop unless given) over its background. The content pads itself.
 */
fun Modifier.sheetDecoration(
    shape: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    color: Color = Color.White,
): Modifier = clip(shape).background(color, shape)

/** A selected or focused box's glowing edge around [shape] (ModifierFactories.shapedBorder); nothing when not [enabled]. */
fun Modifier.shapedBorder(enabled: Boolean = true, shape: Shape): Modifier = ModifierFactories.shapedBorder(this, enabled, shape)

/**
 * Hides the sheet with its animation and hands [onHidden] the hiding's end (null when it finished):
 * a hidden sheet stays in its window until its holder drops it, which [onHidden] does.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun CoroutineScope.hideBottomSheet(sheetState: SheetState, onHidden: (Throwable?) -> Unit) {
    launch { sheetState.hide() }.invokeOnCompletion(onHidden)
}

/** [sheetDecoration] under the name the sheets' content lambdas call it by. */
fun Modifier.sheetBackground(): Modifier = sheetDecoration()
