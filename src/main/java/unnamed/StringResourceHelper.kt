package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The vertical gaps the rule and level pages put between their texts. */
object StringResourceHelper {
    /** A gap [height] dp high. */
    @Composable
    fun VerticalGap(height: Float, modifier: Modifier) = Spacer(modifier.height(height.dp))

    /** The same gap, as the level page calls it. */
    @Composable
    fun verticalSpacer(height: Float, modifier: Modifier) = VerticalGap(height, modifier)
}
