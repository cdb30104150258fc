package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * A list's head that ComposableLambdaImpl2 (kind 10) restarts, whose body is in no file: its [title] over its
 * [tabs]; a tap on a tab, while [enabled], hands it to [onTabClick].
 */
@Composable
fun ListHeader(title: String, tabs: ImmutableList<*>, enabled: Boolean, modifier: Modifier, onTabClick: (Any?) -> Unit) {
    Column(modifier) {
        Text(title, Modifier.padding(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) { tabs.forEach { Text(it.toString(), Modifier.clickable(enabled) { onTabClick(it) }) } }
    }
}
