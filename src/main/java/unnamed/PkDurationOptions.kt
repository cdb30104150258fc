package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The PK settings sheet's duration chips (5, 10 and 15 minutes, [index] the selected one): the body
 * is ComposeBlock's last kind, which hands the chosen minutes to [onSelect].
 */
@Composable
fun FlowRowScope.PkDurationOptions(index: Int, onSelect: (Int) -> Unit) {
    ComposeBlock(index, onSelect, 6).invoke(this, currentComposer, 0)
}
