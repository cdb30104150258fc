package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

// A card's parts that ComposableLambdaImpl2 (kinds 11 and 12) restarts, whose bodies are in no file.

/** The card's body: its two actions as rows; the card's own tap hands [enabled] to [onChange]. */
@Composable
fun CardContent(enabled: Boolean, modifier: Modifier, onChange: (Any?) -> Unit, first: () -> Unit, second: () -> Unit) {
    Column(modifier.clickable { onChange(enabled) }) {
        Box(Modifier.fillMaxWidth().height(48.dp).clickable(onClick = first))
        Box(Modifier.fillMaxWidth().height(48.dp).clickable(onClick = second))
    }
}

/** The card's head: its [items] in a row, a tap hands one to [onItem], while [enabled]; a tap elsewhere runs [onClick]. */
@Composable
fun CardHeader(enabled: Boolean, modifier: Modifier, items: ImmutableList<*>, onItem: (Any?) -> Unit, onClick: () -> Unit) {
    Row(modifier.clickable(onClick = onClick), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items.forEach { Text(it.toString(), Modifier.clickable(enabled) { onItem(it) }) }
    }
}
